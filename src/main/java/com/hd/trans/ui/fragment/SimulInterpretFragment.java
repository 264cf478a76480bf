/*
 * Runs the simultaneous-interpretation screen. It starts speech recognition through the host
 * activity's shared recognition component, shows the recognised source text and its translation,
 * and lets the user pause or resume, swap languages, copy text, flip the layout and switch between
 * a split view and a merged view. The transcript is a list of TranscriptItem whose last element is
 * always the live item; commitItemRunnable copies that item into the history slot before it, and
 * buildHistory turns the committed items into the history strings that updateOriginalText puts in
 * front of the live text. A single Handler, created in initViews, runs the delayed tip and toast
 * runnables and the step-by-step weight animation of the bottom layout. loadData calls
 * startRecognition, which uses the handler, tipsText and chronometer, so loadData must run only
 * after onCreateView has called initViews.
 */
package com.hd.trans.ui.fragment;

import trans.app.ui.listener.fragment.OriginalTextWatcher;
import trans.app.ui.listener.fragment.SimulRecognitionCallback;
import trans.app.ui.listener.fragment.TranslationTextWatcher;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.common.util.util.CommonUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.ui.activity.SimulHomeActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ScreenUtil;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoiceLineViewwhite;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimulInterpretFragment extends SimulBaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView from getActivity(); supplies the model, the recognition component, the
     * usage-limit checks and the exit navigation.
     */
    public SimulHomeActivity homeActivity;
    public ImageView closeButton;
    public ImageView rotateButton;
    public RelativeLayout rotateLayout;
    public LinearLayout voiceIcon;
    /*
     * begin_speech为 说话提示
     * */
    public TextView beginSpeechText;
    /*
     * original_text为 原文
     * */
    public TextView originalText;
    public TextView toastText;
    /**
     * Checked means split view, where the translation column is expanded; unchecked means merged
     * view, where originalText holds each source line followed by its translation.
     */
    public Switch splitSwitch;
    /*
     * iv_start_and_stop为 暂停图标
     * */
    public ImageView startStopButton;
    /*
     * wave_line为 波动图标
     * */
    public ImageView waveLine;
    public LinearLayout leftButton;
    public LinearLayout rightButton;
    public ImageView exchangeButton;
    public TextView fromText;
    public TextView toText;
    public TextView tipsText;
    /*
     * time_chronometer为录制时长
     * */
    public Chronometer chronometer;
    /*
     * 复制原文
     * */
    public ImageView copyOriginalButton;
    public TextView translationText;
    /*
     * 复制译文
     * */
    public ImageView copyTranslatedButton;

    /**
     * Taken from the activity rather than created here, so stopping it in releaseComponents stops
     * the activity's instance.
     */
    public HdRecognitionComponent recognitionComponent;

    /**
     * Created per fragment in loadData and registered as a lifecycle observer; onDestroy removes
     * it again.
     */
    public HdTranslateComponent translateComponent;

    public SimultaneousModel model;

    public ClipboardManager clipboardManager;

    public NestedScrollView originalScroll;
    public NestedScrollView translationScroll;

    public View rootView;
    public View bottomLayout;

    /**
     * 语言选择布局
     * */
    public View languageLayout;

    public View translationParsingLayout;
    public View originalParsingLayout;
    public LottieAnimationView translationLottie;
    public LottieAnimationView originalLottie;

    public Handler handler;

    /*
     * 波动帧动画
     * */
    public AnimationDrawable waveAnimation;

    /**
     * Invariant: the last element is always currentItem, the live item. initViews adds it first
     * and commitItemRunnable only inserts at size - 1, so every earlier element is a committed
     * copy.
     */
    public List<TranscriptItem> transcriptItems;
    public TranscriptItem currentItem;

    /**
     * 是否正在录制
     * */
    public boolean isRecording = true;

    /**
     * Holds the exit dialog's checkbox state; it is written to preferences only when one of the
     * dialog's two buttons is pressed.
     */
    public boolean neverShowTips = false;

    /**
     * With stopTipCount starting at 1, the tip shown on resume is always suppressed because the
     * first increment already makes it 2. The tip shown on pause appears only on the first pause,
     * when startTipCount goes from 0 to 1.
     */
    public int stopTipCount = 1;

    public int startTipCount = 0;
    /**
     * Read once in onCreateView; onTouchEvent uses it to decide whether a touch starts in the
     * draggable right third of the screen.
     */
    public int screenWidth;
    /**
     * Drag state for onTouchEvent: the touch-down point, the weight when the touch began, and the
     * last vertical delta, which is used to skip repeated move events.
     */
    public boolean dragging;
    public float downX;
    public float downY;
    public float lastDeltaY;
    public float startWeight;
    public ConfirmDialog exitDialog;

    /**
     * 显示toast提示
     * */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 5000 ms after startRecognition and shows the toast only if the voice icon is
            // visible or recording is still on. It removes any pending hide first so that an
            // earlier hide post cannot cancel this show.
            if (voiceIcon.getVisibility() == View.VISIBLE || isRecording) {
                handler.removeCallbacks(hideToastRunnable);
                toastText.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 隐藏toast提示
     * */
    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            // Also removes any pending show, so after a hide the toast stays hidden until
            // startRecognition posts a new show.
            handler.removeCallbacks(showToastRunnable);
            toastText.setVisibility(View.GONE);
        }
    };

    /**
     * 显示录制/暂停提示
     * */
    public Runnable showTipsRunnable = new Runnable() {
        @Override
        public void run() {
            // The counter is incremented before it is compared, so each state's tip is shown at
            // most while its counter is still 1. Once a counter passes 1, the method only hides
            // the tip and returns.
            if (isRecording) {
                stopTipCount++;
                if (stopTipCount > 1) {
                    handler.removeCallbacks(hideTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            } else {
                startTipCount++;
                if (startTipCount > 1) {
                    handler.removeCallbacks(hideTipsRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            }
            // isRecording has already been toggled by onClick when this runs, so while recording
            // the tip offers stopping and while paused it offers starting.
            tipsText.setText(homeActivity.getResources().getString(isRecording ? R.string.record_stop : R.string.record_start));
            tipsText.setVisibility(View.VISIBLE);
            toastText.setVisibility(View.GONE);
            handler.removeCallbacks(hideTipsRunnable);
            // Any earlier hide is removed so the tip gets a full 5 seconds from the moment it is
            // shown.
            handler.postDelayed(hideTipsRunnable, 5 * 1000);
        }
    };


    /**
     * 隐藏录制/暂停提示
     * */
    public Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            tipsText.setVisibility(View.GONE);
        }
    };

    /**
     * Moves the live text into history. It takes a shallow copy of currentItem, inserts the copy
     * just before the live item, rebuilds the history strings and clears the live item. For
     * example, [live("hello","你好")] becomes [copy("hello","你好"), live("","")]. Items whose source
     * and translation are both empty are not committed, so history gains no blank entries.
     */
    public Runnable commitItemRunnable = new Runnable() {
        @Override
        public void run() {
            final TranscriptItem item = currentItem;
            if (item == null) {
                return;
            }
            TranscriptItem cloneObj;
            try {
                cloneObj = item.copy();  //get obj data
                if (!TextUtils.isEmpty(cloneObj.sourceText) || !TextUtils.isEmpty(cloneObj.translatedText)) {
                    transcriptItems.add(transcriptItems.size() - 1, cloneObj);  //add before the current item
                    buildHistory(SimulInterpretFragment.this);
                    // Clearing the live item leaves the copy intact, because these fields are
                    // given new strings here rather than having their contents changed.
                    currentItem.sourceText = "";
                    currentItem.translatedText = "";
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Rebuilt by buildHistory. The merged history holds "source\ntranslation\n\n" for each
     * committed item and the original history holds "source\n\n".
     */
    public StringBuilder mergedHistory = new StringBuilder();
    public StringBuilder originalHistory = new StringBuilder();


    /**
     * Reset to false in startRecognition; it is otherwise written only through the static
     * setRecognitionFinished.
     */
    public boolean recognitionFinished;
    /**
     * Tracks whether the rotate layout is currently flipped; each rotate click toggles it.
     */
    public boolean rotated;

    public Toast toast;


    /**
     * Grows the bottom layout's weight by 0.05 every 5 ms until it reaches 1. From 0 that takes
     * about 20 steps. Because float sums can overshoot slightly, the final run snaps the weight to
     * exactly 1.0.
     */
    public Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            float f = layoutParams.weight;
            if (f < 1) {
                layoutParams.weight = f + 0.05f;
                bottomLayout.setLayoutParams(layoutParams);
                handler.postDelayed(this, 5);
            } else {
                layoutParams.weight = 1.0f;
                bottomLayout.setLayoutParams(layoutParams);
            }
            bottomLayout.invalidate();
        }
    };

    /**
     * Shrinks the weight by 0.05 every 5 ms while it lies in (0, 1], then snaps it to 0. A weight
     * above 1 or at or below 0 goes straight to 0 without animating.
     */
    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
            float f = layoutParams.weight;
            if (f > 0 && f <= 1) {
                layoutParams.weight = f - 0.05f;
                bottomLayout.setLayoutParams(layoutParams);
                handler.postDelayed(this, 5);
            } else {
                layoutParams.weight = 0;
                bottomLayout.setLayoutParams(layoutParams);
            }
            bottomLayout.invalidate();
        }
    };


    /**
     * Handles back navigation and always reports the event as consumed. A running recording is
     * paused first by simulating a click on the start/stop button. The screen then closes at once
     * if the user chose not to see the tip again or no original text exists; otherwise a
     * confirmation dialog is shown.
     */
    @Override
    public boolean onBackPressed2() {
        if (isRecording) {
            startStopButton.performClick();
        }
        if (PreferenceMgr.getInstance().isNeverShowThisTips()
                || TextUtils.isEmpty(originalText.getText().toString().trim())) {
            releaseComponents();
            // When the activity was opened with language extras it is finished; otherwise only
            // this fragment is popped from the back stack.
            if (homeActivity.hasLanguageExtras) {
                homeActivity.finish();
            } else {
                homeActivity.getSupportFragmentManager().popBackStack();
            }
        } else {

            // The dialog is built once and reused, so its checkbox is set from neverShowTips only
            // at the first build.
            if (exitDialog == null) {
                exitDialog = ConfirmDialog.builder()
                        .setContent(getResources().getString(R.string.confirm_tip3))
                        .rightTxt(getResources().getString(R.string.str_keep_out))
                        .setShowCheckBox(true)
                        .setChecked(neverShowTips)
                        .setOnCheckedChangeListener((buttonView, isChecked) -> onTipsCheckedChanged(buttonView, isChecked))
                        .setRightListenner(dialog -> {
                            onExitConfirmed(dialog);
                        })
                        .setLeftListenner(dialog -> {
                            onExitCancelled(dialog);

                        })
                        .build();
            }
            exitDialog.show(getActivity().getSupportFragmentManager(), "SimulHomeActivity");
        }
        return true;
    }

    private void onExitCancelled(Dialog dialog) {
        // Cancelling still saves the checkbox choice, so ticking "don't show again" takes effect
        // even if the user stays on the screen.
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowTips);
    }

    private void onExitConfirmed(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowTips);
        releaseComponents();
        if (homeActivity.hasLanguageExtras) {
            homeActivity.finish();
        } else {
            homeActivity.getSupportFragmentManager().popBackStack();
        }
    }

    private void onTipsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        neverShowTips = isChecked;
    }

    /**
     * Wires the shared model and components to this fragment and starts recording straight away,
     * which matches isRecording starting as true.
     */
    @Override
    public void loadData() {
        model = homeActivity.model;   //get the data
        recognitionComponent = homeActivity.recognitionComponent;   //get the recognition component
        translateComponent = new HdTranslateComponent(getActivity());   //new translate component
        getLifecycle().addObserver(translateComponent);
        clipboardManager = (ClipboardManager) homeActivity.getSystemService(Context.CLIPBOARD_SERVICE);  //Clipboard service

        // Recognition starts before the language observers are attached and uses whatever source
        // language the model holds at that moment.
        startRecognition();

        //get the source language
        model.getSourceLanguage().observe(this, new Observer() {    //源语言的观察者
            public void onChanged(Object value) {
                HuDunLanguage language = (HuDunLanguage) value;
                if (language != null) {
                    // Refreshes the hint each time the source language changes, because the hint
                    // language follows the source language.
                    updateSpeechHint(isRecording);
                    fromText.setText(language.getName()); //Set the source language
                }
            }
        });

        //get the target language
        model.getTargetLanguage().observe(this, new Observer() {    //目标语言的观察者
            public void onChanged(Object value) {
                HuDunLanguage language = (HuDunLanguage) value;
                if (language != null) {
                    toText.setText(language.getName());   //Set the target language
                }
            }
        });

    }

    //Speech hint depending on the recording state and the source language
    public final void updateSpeechHint(boolean isRunning) {
        // Chooses one of four fixed hints. English text is used only when the source language's
        // name equals "英语" exactly, and Chinese is used otherwise. isRunning selects between
        // "start talking" and "press the button first".
        String lead = "请开始说话吧";
        String binge = "点击左下方按键后开始说话";
        String lead2 = "Please start talking";
        String binge2 = "Click the button at the bottom left to start talking";

        if ("英语".equals(model.getSourceLanguage().getValue().getName())) {
            if (isRunning) {
                beginSpeechText.setText(lead2);
            } else {
                beginSpeechText.setText(binge2);
            }
        } else {
            if (isRunning) {
                beginSpeechText.setText(lead);
            } else {
                beginSpeechText.setText(binge);
            }
        }

    }

    public final void exchangeLanguages() {
        // Swapping is refused while the source is set to auto-detect, since that value cannot
        // serve as a target language.
        if ("自动检测".equals(model.getSourceLanguage().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        int width = leftButton.getWidth();
        // Moves the left button right by its own width plus the exchange icon's width; for
        // example, a 300 px button and a 60 px icon give 360 px. The right button moves the same
        // distance the other way, so the two appear to trade places over 600 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, width + exchangeButton.getWidth(), 0, 0);
        translateAnimation.setDuration(600);
        translateAnimation.setFillAfter(true);
        leftButton.startAnimation(translateAnimation);
        leftButton.bringToFront();

        int width2 = rightButton.getWidth();
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, (-width2) - exchangeButton.getWidth(), 0, 0);
        translateAnimation2.setDuration(600);
        translateAnimation2.setFillAfter(true);
        rightButton.startAnimation(translateAnimation2);
        rightButton.bringToFront();

        // Only the left animation's end listener swaps the languages in the model. The model
        // observers then rewrite both labels, so the swap happens once, not once per animation.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                HuDunLanguage value = model.getSourceLanguage().getValue();
                // The old source is saved in value before the source is overwritten; without it,
                // both sides would end up as the target language.
                model.setSourceLanguage(model.getTargetLanguage().getValue());
                model.setTargetLanguage(value);
                animation.cancel();
            }
        });
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }
        });
    }


    /**
     * Reached from the back path, the exit dialog and onDestroy, so it can run more than once in
     * one session; the null checks cover calls made before loadData.
     */
    public void releaseComponents() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null) {
            translateComponent.destroy();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 防止双击
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.ic_rotate) {
            if (homeActivity.checkLimit(1036)) {
                if (!rotated) {
                    // Turning 180 degrees about both the X and the Y axis amounts to turning the
                    // layout 180 degrees in the screen plane, so it shows upside down. Setting 360
                    // on both axes returns it to normal.
                    rotateLayout.setRotationX(180);
                    rotateLayout.setRotationY(180);
                } else {
                    rotateLayout.setRotationX(360);
                    rotateLayout.setRotationY(360);
                }
                rotated = !rotated;
                if (homeActivity.countLimited) {
                    homeActivity.recordLimitUsage();
                }
            }

        }else if (id == R.id.copy_original) {
            if (homeActivity.checkLimit(1035) && !TextUtils.isEmpty(originalText.getText())) {
                // The analytics label depends on the switch because in merged view originalText
                // contains both the source and its translation.
                TransInit.getTrackerListener().click("同声传译", splitSwitch.isChecked() ? "原文复制" : "合并复制");
                ClipData clipData = ClipData.newPlainText("Label", originalText.getText());   //Copy original text
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(homeActivity, "文字已复制", Toast.LENGTH_SHORT).show();
                if (homeActivity.countLimited) {
                    homeActivity.recordLimitUsage();
                }
            }

        }else if (id == R.id.copy_translated) {
            if (homeActivity.checkLimit(1034) && !TextUtils.isEmpty(translationText.getText())) {
                TransInit.getTrackerListener().click("同声传译", "翻译复制");

                ClipData clipData = ClipData.newPlainText("Label", translationText.getText());  //Copy text
                clipboardManager.setPrimaryClip(clipData);

                Toast.makeText(homeActivity, "文字已复制", Toast.LENGTH_SHORT).show();
                if (homeActivity.countLimited) {
                    homeActivity.recordLimitUsage();
                }
            }
        } else if (id == R.id.iv_start_and_stop) {
            TransInit.getTrackerListener().click("同声传译", isRecording ?"暂停":"录制" , "录制");
            Drawable drawable = startStopButton.getDrawable();  //获取iv_start_and_stop的Drawable
            // The start/stop icon's drawable level marks the state: 2 means paused and 1 means
            // recording.
            if (isRecording) {
                isRecording = false;
                updateSpeechHint(false);
                drawable.setLevel(2);
                if (recognitionComponent != null) {
                    recognitionComponent.stopRecognition();   //关闭识别
                }
                chronometer.stop();     //Time off
                waveAnimation.stop();     //Wave Animation Off
                waveLine.setBackgroundResource(R.drawable.ic_line);    //Re-initialize the background
                handler.post(hideToastRunnable);
                // The language bar is shown only while paused, so languages can be changed only
                // when recognition is stopped.
                languageLayout.setVisibility(View.VISIBLE);
                showTranslationParsing(false);
                showOriginalParsing(false);
            } else {
                isRecording = true;
                updateSpeechHint(true);
                drawable.setLevel(1);
                startRecognition();     //识别
                waveLine.setBackground(waveAnimation);    //设置波动动画
                waveAnimation.start();     //Wave Animation On
                languageLayout.setVisibility(View.GONE);
                // On resume only the active column shows its loading animation: the translation
                // column in split view and the original column in merged view.
                showTranslationParsing(splitSwitch.isChecked());
                showOriginalParsing(!splitSwitch.isChecked());
            }
            // Any pending tips run is removed before a new one is posted, so quick toggles leave
            // only one queued.
            handler.removeCallbacks(showTipsRunnable);
            handler.post(showTipsRunnable);    //显示录制/暂停提示
            startStopButton.setImageDrawable(drawable);
        } else if (id == R.id.left_bt) {
            homeActivity.showLanguageDialog(true);

        } else if (id == R.id.right_bt) {
            homeActivity.showLanguageDialog(false);
        } else if (id == R.id.icon_exchange) {
            exchangeLanguages();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Captures the host activity and screen width before building the views, then attaches the
     * text watchers. The watchers receive this fragment, so they can reach its public fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TransInit.getTrackerListener().view("同声传译翻译界面");
        homeActivity = (SimulHomeActivity) getActivity();
        screenWidth = ScreenUtil.getScreenWidth(homeActivity);
        View root = inflater.inflate(R.layout.fragment_simul_interpret, container, false);
        initViews(root);   //Control component initialization
        rootView.setBackgroundColor(TransInit.getPrimaryColor());

        //Tint the copy icons
        String color_bg = "#C0C4CC";
        CommonUtils.tintImageWithColor(color_bg, copyOriginalButton);//Copy original
        CommonUtils.tintImageWithColor(color_bg, copyTranslatedButton);//Copy translation

        translationText.addTextChangedListener(new TranslationTextWatcher(this));
        originalText.addTextChangedListener(new OriginalTextWatcher(this));
        return root;
    }


    /**
     * The handler and the transcript list with its live item are created before any view lookup,
     * because startRecognition and commitItemRunnable depend on them.
     */
    public final void initViews(View view) {
        handler = new Handler();
        currentItem = new TranscriptItem();
        transcriptItems = new ArrayList<>();
        transcriptItems.add(currentItem);
        closeButton = view.findViewById(R.id.close);
        rotateButton = view.findViewById(R.id.ic_rotate);
        rotateLayout = view.findViewById(R.id.rotate_layout);
        voiceIcon = view.findViewById(R.id.voice_icon);
        beginSpeechText = view.findViewById(R.id.begin_speech);
        originalText = view.findViewById(R.id.original_text);
        chronometer = view.findViewById(R.id.time_chronometer);
        VoiceLineViewwhite voiceLineView = view.findViewById(R.id.voiceWaveView);
        copyOriginalButton = view.findViewById(R.id.copy_original);
        translationText = view.findViewById(R.id.translation);
        copyTranslatedButton = view.findViewById(R.id.copy_translated);
        originalScroll = view.findViewById(R.id.original_scroll);
        translationScroll = view.findViewById(R.id.trans_scroll);
        rootView = view.findViewById(R.id.root_view);
        translationParsingLayout = view.findViewById(R.id.parsing_layout);
        originalParsingLayout = view.findViewById(R.id.parsing_layout2);
        toastText = view.findViewById(R.id.tv_toast);
        splitSwitch = view.findViewById(R.id.switch_view);
        translationLottie = view.findViewById(R.id.lottie1);
        originalLottie = view.findViewById(R.id.lottie2);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        startStopButton = view.findViewById(R.id.iv_start_and_stop);
        waveLine = view.findViewById(R.id.wave_line);
        leftButton = view.findViewById(R.id.left_bt);
        rightButton = view.findViewById(R.id.right_bt);
        exchangeButton = view.findViewById(R.id.icon_exchange);
        fromText = view.findViewById(R.id.tv_from);
        toText = view.findViewById(R.id.tv_to);
        tipsText = view.findViewById(R.id.tv_tips);

        languageLayout = view.findViewById(R.id.rl_lang);
        // Hidden at start because the screen opens while recording, and the bar is shown only
        // while paused.
        languageLayout.setVisibility(View.GONE);

        //AnimationDrawable动画
        waveAnimation = (AnimationDrawable) waveLine.getBackground();
        waveAnimation.start();


        closeButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                homeActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        splitSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSplitCheckedChanged(buttonView, isChecked);
        });
        rotateButton.setOnClickListener(this);
        copyOriginalButton.setOnClickListener(this);
        copyTranslatedButton.setOnClickListener(this);
        startStopButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
    }

    /**
     * Runs both for a direct tap on the switch and for a drag release that calls setChecked, so
     * every path into split or merged view passes through applySplitMode.
     */
    private void onSplitCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TransInit.getTrackerListener().click("同声传译", isChecked ? "分栏显示" : "合并显示", "显示");
        TransInit.getTrackerListener().click("同声传译", "分合按钮");
        applySplitMode(isChecked);
    }

    /**
     * 分栏滑动事件处理 隐藏原声
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A vertical drag resizes the bottom layout only when the touch starts in the right third
        // of the screen; the threshold uses integer division, so a 1080 px wide screen gives 720.
        // The method always returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录起始坐标
                downX = event.getX();
                downY = event.getY();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                startWeight = layoutParams.weight;
                dragging = downX > screenWidth * 2 / 3;


                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    //记录结束点
                    float upX = event.getX();
                    float upY = event.getY();

                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                    float f = layoutParams2.weight;
                    // On release, a weight above 0.5 settles in split view and anything else
                    // settles in merged view. If the switch already shows the target mode, the
                    // matching animation is posted directly; otherwise changing the switch
                    // triggers applySplitMode, which animates.
                    if (f > 0.5f) {
                        if (splitSwitch.isChecked()) {
                            handler.removeCallbacks(collapseRunnable);
                            handler.removeCallbacks(expandRunnable);
                            handler.post(expandRunnable);
                        } else {
                            splitSwitch.setChecked(true);
                        }
                    } else {
                        if (splitSwitch.isChecked()) {
                            splitSwitch.setChecked(false);
                        } else {
                            handler.removeCallbacks(collapseRunnable);
                            handler.removeCallbacks(expandRunnable);
                            handler.post(collapseRunnable);
                        }
                    }


                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    //设置视图高度
                    //记录移动过程中的最后一个点
                    float moveX = event.getX();
                    float moveY = event.getY();
                    float f = downY - moveY;
                    // A move event with the same vertical delta as the last one is ignored, which
                    // avoids a layout pass that would change nothing.
                    if (lastDeltaY == f) {
                        return false;
                    }
                    lastDeltaY = f;
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                    // Each 10 px of upward drag adds 0.01 of weight, so 1000 px spans the whole
                    // range. For example, starting at 0 and dragging up 300 px gives 0.3. Dragging
                    // down lowers the weight, and the result is clamped to [0, 1].
                    f = startWeight + (f / 10) * 0.01f;
                    layoutParams3.weight = f;
                    if (f > 1) {
                        layoutParams3.weight = 1.0f;
                        bottomLayout.setLayoutParams(layoutParams3);
                    } else if (f <= 1 && f > 0) {
                        bottomLayout.setLayoutParams(layoutParams3);
                    } else {
                        layoutParams3.weight = 0;
                        bottomLayout.setLayoutParams(layoutParams3);
                    }
                    bottomLayout.invalidate();
                }
                break;
        }
        return false;
    }

    @Override
    public void onResumeVisible() {

    }


    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Cancels the toast, releases the components and unregisters the translate component. Time
     * usage is recorded only when the activity is time-limited. The observers are removed by this
     * owner so the shared model no longer calls back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
        releaseComponents();
        getLifecycle().removeObserver(translateComponent);
        if (homeActivity.timeLimited) {
            homeActivity.recordTimeLimitUsage();
        }
        if (handler != null) {
            handler.post(hideToastRunnable);
        }

        model.getSourceLanguage().removeObservers(this);
        model.getTargetLanguage().removeObservers(this);
    }

    //同声传译录音
    public final void startRecognition() {
        // Schedules the "keep speaking" toast for 5 seconds later and, if a recording tip is
        // showing, its hide for the same delay. It then resets the finished flag, restarts the
        // chronometer from zero and starts recognition in the current source language with a
        // callback tied to this fragment.
        handler.postDelayed(showToastRunnable, 5 * 1000);   //延时显示toast提示
        if (tipsText.getVisibility() == View.VISIBLE) {
            handler.postDelayed(hideTipsRunnable, 5 * 1000);   //延时隐藏录制提示
        }
        recognitionFinished = false;
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        recognitionComponent.voiceRecognition(model.getSourceLanguage().getValue(), new SimulRecognitionCallback(this));
    }


    /**
     * Rebuilds the whole original-column text from the history, the item taken at offset -1 from
     * transcriptItems and the incoming text, then appends "\n\n". In split view, a history of
     * "A\n\n", a live source of "B" and a text of "C" give "A\n\nBC\n\n". In merged view the live
     * translation follows the source part.
     */
    public final void updateOriginalText(String text) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = -1;
        //Pointer from back to front
        TranscriptItem realTime = CommonUtils.getFromOffset(transcriptItems, i);
        if (splitSwitch.isChecked()) {
            stringBuilder.append(originalHistory);
            stringBuilder.append(realTime.sourceText);
            stringBuilder.append(text);
        } else {
            stringBuilder.append(mergedHistory);
            CommonUtils.appendThreeStrings(stringBuilder, realTime.sourceText, text, "\n");
            stringBuilder.append(realTime.translatedText);
        }
        text = stringBuilder.append("\n\n").toString();
        // The trailing "\n\n" means text is never empty, so trim() is what detects an all-blank
        // result. In that case the previous text is left in place.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        originalText.setText(text);
    }

    public final void showTranslationParsing(boolean show) {
        // The loading animation is shown only if it is requested, recording is on and the
        // translation column has no visible text yet.
        if (show && isRecording && TextUtils.isEmpty(translationText.getText().toString().trim())) {
            translationParsingLayout.setVisibility(View.VISIBLE);
            translationLottie.playAnimation();
        } else {
            translationParsingLayout.setVisibility(View.GONE);
            translationLottie.pauseAnimation();
        }
    }

    public final void showOriginalParsing(boolean show) {
        if (show && isRecording && TextUtils.isEmpty(originalText.getText().toString().trim())) {
            originalParsingLayout.setVisibility(View.VISIBLE);
            originalLottie.playAnimation();
        } else {
            originalParsingLayout.setVisibility(View.GONE);
            originalLottie.pauseAnimation();
        }
    }

    /**
     * Switches the layout mode. Both weight runnables are removed before either one is posted, so
     * expand and collapse never run against each other. updateOriginalText("") re-renders the
     * existing transcript in the new mode's format.
     */
    public final void applySplitMode(boolean isChecked) {
        showTranslationParsing(isChecked);
        showOriginalParsing(!isChecked);
        if (isChecked) {
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(expandRunnable);
        } else {
            TransInit.getTrackerListener().view("同声传译合并显示");
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(collapseRunnable);

        }
        updateOriginalText("");
        // Both scrolls wait 200 ms instead of running at once, so they happen after the
        // re-rendered text has been laid out.
        originalScroll.postDelayed(() -> scrollOriginalToBottom(), 200);
        translationScroll.postDelayed(() ->scrollTranslationToBottom(), 200);
    }

    private void scrollOriginalToBottom() {
        originalScroll.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollTranslationToBottom() {
        translationScroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Returns the value it stores, so a caller can set the flag and test it in one expression.
     */
    public static boolean setRecognitionFinished(SimulInterpretFragment fragment, boolean finished) {
        fragment.recognitionFinished = finished;
        return finished;
    }

    /**
     * Concatenates every item except the last, which is the live item, so a list of size 1 yields
     * empty history. New builders replace the old fields rather than being appended to, so a
     * rebuild never duplicates entries.
     */
    public static void buildHistory(SimulInterpretFragment fragment) {
        List<SimulInterpretFragment.TranscriptItem> items = fragment.transcriptItems;
        StringBuilder mergedBuilder = new StringBuilder();
        StringBuilder originalBuilder = new StringBuilder();
        if (items.size() > 1) {
            for (int i = 0; i < items.size() - 1; i++) {
                TranscriptItem realTime = items.get(i);
                originalBuilder.append(realTime.sourceText);
                originalBuilder.append("\n\n");
                mergedBuilder.append(realTime.sourceText);
                mergedBuilder.append("\n");
                mergedBuilder.append(realTime.translatedText);
                mergedBuilder.append("\n\n");
            }
        }
        fragment.mergedHistory = mergedBuilder;
        fragment.originalHistory = originalBuilder;
    }

    /**
     * One recognised segment with its translation. A copy is shallow and only shares the two
     * immutable string references; copy and clone do the same thing.
     */
    public class TranscriptItem implements Cloneable {
        public String sourceText = "";
        public String translatedText = "";

        @NotNull
        public TranscriptItem copy() throws CloneNotSupportedException {
            return (TranscriptItem) super.clone();
        }

        @Override
        @NotNull
        public Object clone() throws CloneNotSupportedException {
            return (TranscriptItem) super.clone();
        }

    }


}
