/*
 * Runs a live interpretation screen. It starts speech recognition on the source language and shows
 * the recognized text with its translations, either in one merged panel or in split panels. It
 * also lets the user pause, resume, swap languages, copy text, flip the layout and exit.
 * Recognized sentences live in utterances, where the last element is the live utterance and the
 * earlier ones are committed copies whose text refreshTexts caches in mergeCapSb and splitCapSb.
 * One shared Handler runs the tip, toast and pane-resize runnables, and the code removes pending
 * posts before reposting them. onCreateView must build the views and the handler before loadData
 * wires recognition, translation and language observers and starts the first session.
 */
package com.hd.trans.ui.fragment;

import trans.app.simul.ui.callback.OriginalTextWatcher2;
import trans.app.simul.ui.callback.RecognitionCallback2;
import trans.app.simul.ui.callback.TranslationTextWatcher2;

import android.annotation.SuppressLint;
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

import app.common.util.util.CommonUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.ui.activity.SimulHomeActivity2;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.ScreenUtil;
import com.hd.trans.utils.ToastUtils;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.VoiceLineViewwhite;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimulInterpretFragment2 extends SimulBaseFragment implements View.OnClickListener {


    public View rootView;
    public View originalParsingLayout;
    public View translationParsingLayout;

    public ImageView closeButton;
    public ImageView rotateButton;
    public RelativeLayout rotateLayout;
    public LinearLayout voiceIcon;
    public TextView beginSpeechText;
    public Chronometer timer;
    public ImageView copyOriginalButton;
    public NestedScrollView originalScroll;
    public NestedScrollView translationScroll;
    /**
     * Flips on each accepted rotate click: true means rotateLayout is turned 180 degrees on both
     * axes, and false means it is back at 0 or 360.
     */
    public boolean rotated;

    /**
     * Whether the session's audio is saved as a record. It is seeded from the saved preference,
     * the radio button toggles it only while paused, and it gates every RecordFileCallback method
     * in loadData.
     */
    public boolean recording;

    /**
     * Committed copies followed by the live utterance as the last element; initViews seeds the
     * list with currentUtterance alone, and refreshTexts and commitUtteranceRunnable both depend
     * on that last position.
     */
    public List<Utterance> utterances;
    public Utterance currentUtterance;
    /**
     * Collects text for the saved recording; savePcmToWav writes it into the record and then
     * empties both of its fields.
     */
    public Utterance recordUtterance;

    public TextView originalText;
    public ImageView copyTranslatedButton;
    public TextView translationText;
    public TextView toastText;

    public Switch saveSwitch;
    public LottieAnimationView lottie1;
    public LottieAnimationView lottie2;
    public View bottomLayout;
    /**
     * Touch-down point; a drag resizes the bottom pane only when it starts in the right third of
     * the screen.
     */
    public float touchDownX;
    public Toast toast;
    public int screenWidth;
    public boolean swiping;
    public float touchDownY;
    /**
     * Bottom pane weight at touch-down, the base that the vertical drag distance is added to.
     */
    public float startWeight;
    /**
     * Last drag distance applied, so move events that did not change the distance cause no
     * relayout.
     */
    public float lastDragY;
    public View languageLayout;
    public ImageView startStopButton;
    /**
     * True while a recognition session is active. It starts true because loadData begins a session
     * at once, and the start/stop button flips it.
     */
    public boolean running = true;
    //自带的语音识别组件
    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;
    public ImageView waveLine;
    public AnimationDrawable wave;
    /**
     * Checkbox state of the exit dialog; both dialog buttons write it to the never-show
     * preference.
     */
    public boolean neverShowChecked = false;
    /**
     * Set when savePcmToWav fires while recording is off; onBackPressed2 then shows the exit
     * confirmation instead of leaving at once.
     */
    public boolean pendingExit;
    public SimultaneousModel model;
    public ConfirmDialog confirmDialog;
    public ImageTextView radioButton;
    public LinearLayout leftButton;
    public LinearLayout rightButton;
    public ImageView exchangeIcon;
    public TextView fromLanguageText;
    public TextView toLanguageText;
    public ClipboardManager clipboardManager;
    /**
     * Starting at 1 lets tipRunnable show the running tip once (1 to 2) and hide it on the next
     * tick (2 to 3); the paused counter starts at 0 and so also shows its tip once.
     */
    public int tipTicksLeft = 1;  // 录制中提示显示计数
    public int tipTicksRight = 0;  // 暂停时提示显示计数
    public Handler handler;
    public boolean scrollingUp;
    public boolean tipShown;  // 是否已显示提示
    public TextView tipsText;
    public TextView tips2Text;
    public SimulHomeActivity2 activity;

    /**
     * Posted 5 s after each start. It shows the toast text only when the voice icon is visible or
     * a session runs, and it drops any pending hide so the show is not undone right away.
     */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            if (voiceIcon.getVisibility() == View.VISIBLE || running) {
                handler.removeCallbacks(hideToastRunnable);
                toastText.setVisibility(View.VISIBLE);
            }
        }
    };

    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing a pending show first means a queued showToastRunnable cannot bring the
            // toast back after this hide.
            handler.removeCallbacks(showToastRunnable);
            toastText.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the start/stop tip for up to 5 s, once per state. While running, tipTicksLeft goes 1
     * to 2 on the first tick and shows the tip, then 2 to 3 on the next tick and only hides it.
     * Nothing in this class resets the counters, so every later tick just hides the tip.
     */
    public Runnable tipRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                if (++tipTicksLeft > 2) {
                    handler.removeCallbacks(hideTipRunnable);
                    tipsText.setVisibility(View.GONE);
                    return;
                }
            } else if (++tipTicksRight > 1) {
                handler.removeCallbacks(hideTipRunnable);
                tipsText.setVisibility(View.GONE);
                return;
            }
            // With recording on, the running tip uses record_stop2 instead of record_stop; while
            // paused, both cases use record_start.
            String msg = recording ? activity.getResources().getString(running ? R.string.record_stop2 : R.string.record_start) :
                    activity.getResources().getString(running ? R.string.record_stop : R.string.record_start);
            tipsText.setText(msg);
            tipsText.setVisibility(View.VISIBLE);
            // Hides the toast text so the tip and the toast never show at the same time.
            toastText.setVisibility(View.GONE);
            // Removing before reposting keeps only one hide pending, timed from the newest tip.
            handler.removeCallbacks(hideTipRunnable);
            handler.postDelayed(hideTipRunnable, 5000);
        }
    };

    public Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            tipsText.setVisibility(View.GONE);
        }
    };

    /** 将当前句子的副本存入历史列表并清空当前句子 */
    public Runnable commitUtteranceRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the live utterance into a local once; with none there is nothing to commit.
            Utterance current = currentUtterance;
            if (current == null) {
                return;
            }
            try {
                // Object.clone gives a shallow copy. Since Strings are immutable, blanking the
                // live fields below leaves the copy's text intact.
                Utterance copy = current.copy();
                // An utterance with both fields empty is not committed, so no blank entries reach
                // the history.
                if (!TextUtils.isEmpty(copy.source) || !TextUtils.isEmpty(copy.translation)) {
                    // Inserting at size - 1 places the copy just before the live utterance, which
                    // stays last: for example, [A, live] becomes [A, B, live].
                    utterances.add(utterances.size() - 1, copy);
                    // The caches are rebuilt before the live fields are cleared, so they already
                    // include the new copy.
                    refreshTexts(SimulInterpretFragment2.this);
                    currentUtterance.source = "";
                    currentUtterance.translation = "";
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Merged-mode cache of committed text: each source, a newline, its translation, then a blank
     * line.
     */
    public StringBuilder mergeCapSb = new StringBuilder();

    /**
     * Split-mode cache of committed text: each source followed by a blank line.
     */
    public StringBuilder splitCapSb = new StringBuilder();

    /**
     * Stores the flag and returns it, so a caller can set it from inside an expression.
     */
    public static boolean setScrollingUp(SimulInterpretFragment2 fragment, boolean scrollingUp) {
        fragment.scrollingUp = scrollingUp;
        return scrollingUp;
    }

    /**
     * Stores the flag and returns it, like setScrollingUp.
     */
    public static boolean setPendingExit(SimulInterpretFragment2 fragment, boolean pendingExit) {
        fragment.pendingExit = pendingExit;
        return pendingExit;
    }

    /**
     * Rebuilds both caches from scratch and skips the last element because it is the live
     * utterance; with only one element, both caches stay empty. Example: [A("hi","你好"), live]
     * gives split "hi\n\n" and merge "hi\n你好\n\n".
     */
    public static void refreshTexts(SimulInterpretFragment2 fragment) {
        fragment.mergeCapSb = new StringBuilder();
        fragment.splitCapSb = new StringBuilder();
        if (fragment.utterances.size() > 1) {
            for (int i = 0; i < fragment.utterances.size() - 1; i++) {
                Utterance u = fragment.utterances.get(i);
                fragment.splitCapSb.append(u.source).append("\n\n");
                fragment.mergeCapSb.append(u.source).append("\n").append(u.translation).append("\n\n");
            }
        }
    }

    /**
     * One recognized sentence and its translation. Both fields default to empty, so string
     * building never meets null.
     */
    public class Utterance implements Cloneable {

        public String source = "";

        public String translation = "";

        /**
         * Typed wrapper over Object.clone; it works because the class implements Cloneable, and
         * without that clone would throw CloneNotSupportedException.
         */
        public @NotNull Utterance copy() throws CloneNotSupportedException {
            return (Utterance) super.clone();
        }

        @NotNull
        @Override
        public Object clone() throws CloneNotSupportedException {
            return (Utterance) super.clone();
        }
    }

    /**
     * true switches to split view and false to merged view. The placeholders follow the new mode
     * and the bottom pane animates to weight 1 or 0; only the merge path logs a view event.
     */
    public final void enableSplitMode(boolean enable) {
        toggleOriginalPlaceholder(enable);
        toggleTranslationPlaceholder(!enable);
        if (enable) {
            // Removing both resize runnables first stops any resize still running, so the expand
            // and collapse loops cannot both change the weight.
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(expandRunnable);
        } else {
            TransInit.getTrackerListener().view("同声传译合并显示");
            handler.removeCallbacks(collapseRunnable);
            handler.removeCallbacks(expandRunnable);
            handler.post(collapseRunnable);
        }
        // Rendering with empty text redraws originalText from the cache that matches the new mode.
        appendRecognized("");

        // The 200 ms delay lets the new layout and text settle before both panes scroll to the
        // bottom.
        originalScroll.postDelayed(() -> scrollOriginalToEnd(), 200);
        translationScroll.postDelayed(() -> scrollTranslationToEnd(), 200);
    }

    private void scrollOriginalToEnd() {
        originalScroll.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollTranslationToEnd() {
        translationScroll.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void loadData() {
        // Requires that onCreateView has already set activity, handler, timer and the views,
        // because startRecognition below uses them.
        model = activity.model;
        // The recognition component reports audio file events through this callback, and each
        // event is passed on only while recording is on.
        recognitionComponent = new HdRecognitionComponent(false, new RecordFileCallback() {
            @Override
            public void createRecordFile(String fileName) {
                if (recording)
                    TransInit.getRecordFileCallback().createRecordFile(fileName);
            }

            @Override
            public void savePcmToWav(String fileName) {
                if (recording) {
                    // A recording with no recognized source text is dropped without a toast or a
                    // saved record.
                    if (recordUtterance == null || TextUtils.isEmpty(recordUtterance.source)) {
                        return;
                    }
                    // The toast is posted through the handler so that it runs on the handler's
                    // thread.
                    handler.post(() -> ToastUtils.showNormal("录音文件保存成功！\n请在历史记录中查看！"));
                    TransInit.getRecordFileCallback().savePcmToWav(fileName);
                    // Saves the file with the current source and target translate codes and the
                    // collected text, then clears recordUtterance for the next recording.
                    TransInit.getRecordFileCallback().saveRecord(fileName,
                            model.getFromLanguage().getValue().getTranslateCode(), model.getToLanguage().getValue().getTranslateCode(),
                            recordUtterance.source, recordUtterance.translation);
                    recordUtterance.source = "";
                    recordUtterance.translation = "";
                } else {
                    pendingExit = true;
                }
            }

            @Override
            public void writeByteToFile(byte[] bytes) {
                if (recording) TransInit.getRecordFileCallback().writeByteToFile(bytes);
            }

            @Override
            public void saveRecord(String fileName, String from, String to, String source, String text) {
                // 录音记录在 savePcmToWav 中保存
            }
        });
        // As lifecycle observers, both components follow the fragment's lifecycle; onDestroy
        // removes them again.
        getLifecycle().addObserver(recognitionComponent);
        translateComponent = new HdTranslateComponent(this.getActivity());
        getLifecycle().addObserver(translateComponent);
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first session starts as soon as data loads, which matches running starting out true.
        startRecognition();
        // These observers keep the language labels current, including after swapLanguages writes
        // swapped values into the model.
        model.getFromLanguage().observe(this, (lang) -> {
            showFromLanguage(lang);
        });
        model.getToLanguage().observe(this, (lang) -> {
            showToLanguage(lang);
        });
    }

    /**
     * The hint's language follows the source language: English text when its name is 英语, Chinese
     * otherwise. A true show selects the speak-now hint and false the press-the-button hint.
     */
    public final void updateHint(boolean show) {
        if ("英语".equals(model.getFromLanguage().getValue().getName())) {
            if (show) beginSpeechText.setText("Please start talking");
            else beginSpeechText.setText("Click the button at the bottom left to start talking");
        } else {
            if (show) beginSpeechText.setText("请开始说话吧");
            else beginSpeechText.setText("点击左下方按键后开始说话");
        }
    }

    /**
     * Each start schedules the toast for 5 s later, shows the tip now, clears scrollingUp and
     * restarts the chronometer from zero. It then begins recognition with a new
     * RecognitionCallback2 bound to this fragment.
     */
    public final void startRecognition() {
        handler.postDelayed(showToastRunnable, 5000);
        handler.post(tipRunnable);

        scrollingUp = false;

        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
        recognitionComponent.voiceRecognition(model.getFromLanguage().getValue(), new RecognitionCallback2(this));
    }

    /**
     * Redraws originalText as the cached committed text followed by the utterance at offset -1
     * with text added. Split view shows sources only, and merged view also adds that utterance's
     * translation. Split example: cache "hi\n\n", source "how", text " are" gives "hi\n\nhow
     * are\n\n".
     */
    public final void appendRecognized(String text) {
        StringBuilder sb = new StringBuilder();
        Utterance ct = CommonUtils.getFromOffset(utterances, -1);
        if (saveSwitch.isChecked()) {
            sb.append(splitCapSb).append(ct.source).append(text);
        } else {
            // Merged form: the cache, then the live source and text combined by the helper with
            // "\n", then the live translation.
            sb.append(mergeCapSb);
            CommonUtils.appendThreeStrings(sb, ct.source, text, "\n");
            sb.append(ct.translation);
        }
        sb.append("\n\n");
        // When the result is only whitespace, the view keeps its previous text.
        if (TextUtils.isEmpty(sb.toString().trim())) {
            return;
        }
        originalText.setText(sb.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup viewGroup, Bundle bundle) {
        TransInit.getTrackerListener().view("同声传译翻译界面");
        // The cast assumes the host is SimulHomeActivity2; the model, limit checks and exit paths
        // below all go through it.
        activity = (SimulHomeActivity2) getActivity();
        screenWidth = ScreenUtil.getScreenWidth(activity);
        View view = inflater.inflate(R.layout.fragment_simul_interpret2, viewGroup, false);
        initViews(view);
        rootView.setBackgroundColor(TransInit.getPrimaryColor());
        CommonUtils.tintImageWithColor("#C0C4CC", copyOriginalButton);
        CommonUtils.tintImageWithColor("#C0C4CC", copyTranslatedButton);

        // 增加TextWatcher
        translationText.addTextChangedListener(
                new TranslationTextWatcher2(SimulInterpretFragment2.this));
        originalText.addTextChangedListener(
                new OriginalTextWatcher2(SimulInterpretFragment2.this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
        // Stops recognition and destroys translation before the lifecycle observers are detached.
        releaseComponents();
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(translateComponent);
        // Time-limited use is recorded when the screen is destroyed.
        if (activity.timeLimited) activity.recordTimeLimitUsage();
        // Posts a hide so no toast text remains after destruction; the null check covers a
        // fragment whose views were never built.
        if (handler != null) handler.post(hideToastRunnable);

        model.getFromLanguage().removeObservers(this);
        model.getToLanguage().removeObservers(this);
    }

    /**
     * The null checks cover a release that runs before loadData has created the components.
     */
    public void releaseComponents() {
        if (recognitionComponent != null) recognitionComponent.stopRecognition();
        if (translateComponent != null) translateComponent.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showFromLanguage(HuDunLanguage language) {
        if (language != null) {
            // Refreshes the hint as well, because its language depends on the new source language.
            updateHint(running);
            fromLanguageText.setText(language.getName());
        }
    }

    private void showToLanguage(HuDunLanguage language) {
        if (language != null) toLanguageText.setText(language.getName());
    }


    public final void initViews(View view) {
        // Every runnable in this class posts through this handler, so it must exist before
        // loadData or startRecognition run.
        handler = new Handler();

        // Seeds the list invariant: the live utterance is the only element and therefore the last
        // one.
        currentUtterance = new Utterance();
        recordUtterance = new Utterance();
        utterances = new ArrayList<>();
        utterances.add(currentUtterance);

        closeButton = (ImageView) view.findViewById(R.id.close);
        rotateButton = (ImageView) view.findViewById(R.id.ic_rotate);
        rotateLayout = (RelativeLayout) view.findViewById(R.id.rotate_layout);
        voiceIcon = (LinearLayout) view.findViewById(R.id.voice_icon);
        beginSpeechText = (TextView) view.findViewById(R.id.begin_speech);
        originalText = (TextView) view.findViewById(R.id.original_text);
        timer = (Chronometer) view.findViewById(R.id.time_chronometer);
        VoiceLineViewwhite voiceView = (VoiceLineViewwhite) view.findViewById(R.id.voiceWaveView);
        copyOriginalButton = (ImageView) view.findViewById(R.id.copy_original);
        translationText = (TextView) view.findViewById(R.id.translation);
        copyTranslatedButton = (ImageView) view.findViewById(R.id.copy_translated);
        originalScroll = (NestedScrollView) view.findViewById(R.id.original_scroll);
        translationScroll = (NestedScrollView) view.findViewById(R.id.trans_scroll);
        rootView = view.findViewById(R.id.root_view);
        originalParsingLayout = view.findViewById(R.id.parsing_layout);
        translationParsingLayout = view.findViewById(R.id.parsing_layout2);
        toastText = (TextView) view.findViewById(R.id.tv_toast);
        saveSwitch = (Switch) view.findViewById(R.id.switch_view);
        lottie1 = (LottieAnimationView) view.findViewById(R.id.lottie1);
        lottie2 = (LottieAnimationView) view.findViewById(R.id.lottie2);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        startStopButton = (ImageView) view.findViewById(R.id.iv_start_and_stop);
        waveLine = (ImageView) view.findViewById(R.id.wave_line);
        radioButton = (ImageTextView) view.findViewById(R.id.radio_button);
        leftButton = (LinearLayout) view.findViewById(R.id.left_bt);
        rightButton = (LinearLayout) view.findViewById(R.id.right_bt);
        exchangeIcon = (ImageView) view.findViewById(R.id.icon_exchange);
        fromLanguageText = (TextView) view.findViewById(R.id.tv_from);
        toLanguageText = (TextView) view.findViewById(R.id.tv_to);
        tipsText = (TextView) view.findViewById(R.id.tv_tips);
        tips2Text = (TextView) view.findViewById(R.id.tv_tips2);
        languageLayout = view.findViewById(R.id.rl_lang);
        // The language bar stays hidden while a session runs and is shown on pause.
        languageLayout.setVisibility(View.GONE);

        recording = PreferenceMgr.getInstance().isAllowSaveChecked();
        radioButton.setSelected(recording);

        // Assumes the wave_line background is an AnimationDrawable. It is kept in wave so a resume
        // can put it back after a pause replaced the background.
        wave = (AnimationDrawable) waveLine.getBackground();
        wave.start();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                activity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        saveSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onSplitToggled(compoundButton, isChecked);
        });
        rotateButton.setOnClickListener(SimulInterpretFragment2.this);
        copyOriginalButton.setOnClickListener(this);
        copyTranslatedButton.setOnClickListener(this);
        startStopButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        exchangeIcon.setOnClickListener(this);
        radioButton.setOnClickListener(this);
        // Level 1 is the same level that a resume sets on the start/stop drawable.
        setRecordIcon(1);
        // Shows the secondary tip at most once per fragment when recording is off; tipShown blocks
        // any repeat.
        if (!recording && !tipShown) { //未录制新增提示
            tipShown = true;
            tips2Text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Fast repeated clicks are dropped, but they are still reported to the click tracker.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Any accepted click hides the secondary tip.
        tips2Text.setVisibility(View.GONE);
        int id = view.getId();
        if (id == R.id.ic_rotate) {
            // Each gated action runs only when checkLimit passes for its code, and it records one
            // usage when countLimited is set.
            if (activity.checkLimit(1036)) {
                if (!rotated) {
                    // 180 degrees on both axes turns the layout upside down and mirrors it, so it
                    // reads from the other side of the device; 360 restores it.
                    rotateLayout.setRotationX(180);
                    rotateLayout.setRotationY(180);
                } else {
                    rotateLayout.setRotationX(360);
                    rotateLayout.setRotationY(360);
                }
                rotated = !rotated;
                if (activity.countLimited) activity.recordLimitUsage();
            }
        } else if (id == R.id.copy_original) {
            if (activity.checkLimit(1035) && !TextUtils.isEmpty(originalText.getText())) {
                String from = saveSwitch.isChecked() ? "原文复制" : "合并复制";
                TransInit.getTrackerListener().click("同声传译", from);
                // Copies exactly what the view shows, which in split view is sources only and in
                // merged view also includes translations.
                ClipData clipData = ClipData.newPlainText("Label", originalText.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                if (activity.countLimited) activity.recordLimitUsage();
            }
        } else if (id == R.id.copy_translated) {
            if (activity.checkLimit(1034) && !TextUtils.isEmpty(translationText.getText())) {
                String from = "翻译复制";
                TransInit.getTrackerListener().click("同声传译", from);
                ClipData clipData = ClipData.newPlainText("Label", translationText.getText());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                if (activity.countLimited) activity.recordLimitUsage();
            }
        } else if (id == R.id.iv_start_and_stop) {
            String event = "同声传译";
            String category = running ? "暂停" : "录制";
            String label = "录制";
            TransInit.getTrackerListener().click(event, category, label);

            Drawable drawable = startStopButton.getDrawable();
            // Pausing stops recognition, the chronometer and the wave, shows a static line and the
            // language bar, and hides both placeholders. It also sets the radio alpha to 1, which
            // is what lets the radio toggle below accept changes.
            if (running) { //正在录制，手动停止
                if (!recording && !tipShown) {
                    tipShown = true;
                    tips2Text.setVisibility(View.VISIBLE);
                }
                running = false;
                updateHint(false);
                drawable.setLevel(2);
                if (recognitionComponent != null) recognitionComponent.stopRecognition();
                timer.stop();
                wave.stop();
                waveLine.setBackgroundResource(R.drawable.ic_line);
                handler.post(hideToastRunnable);
                languageLayout.setVisibility(View.VISIBLE);
                toggleOriginalPlaceholder(false);
                toggleTranslationPlaceholder(false);
                radioButton.setAlpha(1f);

            } else { //已停止，准备重新录制
                // Resuming restarts recognition and the wave, hides the language bar and restores
                // the placeholders for the current mode. It sets the radio alpha to 0.5 so the
                // recording setting is locked during the session.
                running = true;
                updateHint(true);
                drawable.setLevel(1);
                startRecognition();
                waveLine.setBackground(wave);
                wave.start();
                languageLayout.setVisibility(View.GONE);
                toggleOriginalPlaceholder(saveSwitch.isChecked());
                toggleTranslationPlaceholder(!saveSwitch.isChecked());
                radioButton.setAlpha(0.5f);
            }
            // Reposting the tip after removing it shows the tip for the new state once, with no
            // duplicate in the queue.
            handler.removeCallbacks(tipRunnable);
            handler.post(tipRunnable);

            startStopButton.setImageDrawable(drawable);
        } else if (id == R.id.left_bt) {
            activity.showLanguageDialog(true);
        } else if (id == R.id.right_bt) {
            activity.showLanguageDialog(false);
        } else if (id == R.id.icon_exchange) {
            swapLanguages();
        } else if (id == R.id.radio_button) {
            // Alpha 1 is set only on pause and 0.5 on resume, so the alpha stands in as the paused
            // check here.
            if (radioButton.getAlpha() == 1) {
                recording = !recording;
                radioButton.setSelected(recording);
                // Swaps to the red or plain icon for the new recording value and sets drawable
                // level 2.
                setRecordIcon(2);
            } else {
                ToastUtils.showNormal("录音中无法修改设置");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void swapLanguages() {
        // Auto-detect cannot become the target language, so no swap happens while it is the
        // source.
        if ("自动检测".equals(model.getFromLanguage().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        // Each button slides by its own width plus the exchange icon's width, so the two buttons
        // trade places visually.
        int leftWidth = leftButton.getWidth();
        leftWidth += exchangeIcon.getWidth();

        TranslateAnimation animationl = new TranslateAnimation(0, leftWidth, 0, 0);
        animationl.setDuration(600);//设置动画持续时间
        //android:fillAfter="true"，该属性用于将View的最终状态驻留在View上
        animationl.setFillAfter(true);
        leftButton.startAnimation(animationl);
        //将左侧语言按钮置于前端
        leftButton.bringToFront();

        int rightWidth = rightButton.getWidth();
        rightWidth += exchangeIcon.getWidth();
        TranslateAnimation animationr = new TranslateAnimation(0, -rightWidth, 0, 0);
        animationr.setDuration(600);//设置动画持续时间
        animationr.setFillAfter(true);
        rightButton.startAnimation(animationr);
        rightButton.bringToFront();
        // Only the left animation's end swaps the model values, so each click swaps the languages
        // exactly once; the observers in loadData then update both labels.
        animationl.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HuDunLanguage fromLanguage = model.getFromLanguage().getValue();
                HuDunLanguage toLanguage = model.getToLanguage().getValue();
                model.setFromLanguage(toLanguage);
                model.setToLanguage(fromLanguage);
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        animationr.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cancelling at the end ends this run of the animation; the language labels follow
                // the model through the observers set in loadData.
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /** 逐步放大底部显示框 */
    public Runnable expandRunnable = new Runnable() {
        @Override
        public void run() {
            // Grows the pane weight by 0.05 every 5 ms, about 20 ticks from 0 to 1. The else
            // branch pins the weight to exactly 1, because float steps may overshoot.
            LinearLayout.LayoutParams mLayout = (LinearLayout.LayoutParams) bottomLayout
                    .getLayoutParams();
            if (mLayout.weight < 1) {
                mLayout.weight += 0.05f;
                bottomLayout.setLayoutParams(mLayout);
                handler.postDelayed(this, 5);
            } else {
                mLayout.weight = 1;
                bottomLayout.setLayoutParams(mLayout);
            }
            bottomLayout.invalidate();
        }
    };

    public Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayout.LayoutParams mLayout = (LinearLayout.LayoutParams) bottomLayout
                    .getLayoutParams();
            // Shrinks the weight by 0.05 per tick and pins it to 0 once it reaches 0 or below; a
            // weight above 1 goes straight to 0.
            if (mLayout.weight <= 1 && mLayout.weight > 0) {
                mLayout.weight -= 0.05f;
                bottomLayout.setLayoutParams(mLayout);
                handler.postDelayed(this, 5);
            } else {
                mLayout.weight = 0;
                bottomLayout.setLayoutParams(mLayout);
            }
            bottomLayout.invalidate();
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLayout
                        .getLayoutParams();
                startWeight = layoutParams.weight;
                // Integer math on the screen width: for example, 1080 * 2 / 3 = 720, so only
                // touches starting right of x = 720 resize the pane.
                swiping = touchDownX > screenWidth * 2 / 3;
                break;
            case MotionEvent.ACTION_MOVE:
                if (swiping) {
                    float touchUpX = event.getX();
                    float touchUpY = event.getY();
                    if (lastDragY != touchDownY - touchUpY) {
                        lastDragY = touchDownY - touchUpY;
                        LinearLayout.LayoutParams mLayout = (LinearLayout.LayoutParams) bottomLayout
                                .getLayoutParams();
                        // Every 10 px of upward drag adds 0.01 to the weight. Example: start 0.2
                        // with a 300 px upward drag gives 0.2 + 0.3 = 0.5, and results are clamped
                        // to the range 0 to 1.
                        mLayout.weight = startWeight + (touchDownY - touchUpY) / 10 * 0.01f;
                        if (mLayout.weight > 1) {
                            mLayout.weight = 1;
                            bottomLayout.setLayoutParams(mLayout);
                        } else if (mLayout.weight <= 1 && mLayout.weight > 0) {
                            bottomLayout.setLayoutParams(mLayout);
                        } else {
                            mLayout.weight = 0;
                            bottomLayout.setLayoutParams(mLayout);
                        }
                        bottomLayout.invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    float touchUpX = event.getX();
                    float touchUpY = event.getY();
                    layoutParams = (LinearLayout.LayoutParams) bottomLayout
                            .getLayoutParams();
                    // On release, the pane snaps to the nearer state. Above 0.5 it becomes split,
                    // and below it becomes merged.
                    if (layoutParams.weight > 0.5f) {
                        if (saveSwitch.isChecked()) {
                            handler.removeCallbacks(collapseRunnable);
                            handler.removeCallbacks(expandRunnable);
                            handler.post(expandRunnable);
                        } else {
                            // setChecked fires onSplitToggled, which calls enableSplitMode and
                            // runs the expand itself.
                            saveSwitch.setChecked(true);
                        }
                    } else {
                        if (saveSwitch.isChecked()) {
                            saveSwitch.setChecked(false);
                        } else {
                            handler.removeCallbacks(collapseRunnable);
                            handler.removeCallbacks(expandRunnable);
                            handler.post(collapseRunnable);
                        }
                    }
                }
                break;
        }
        // Returns false, so the event is never reported as consumed.
        return false;
    }


    @Override
    public boolean onBackPressed2() {
        // Stops a running session first by clicking the start/stop button, which goes through the
        // same pause steps as a user click.
        if (running)
            startStopButton.performClick();
        if (recording) {
            // While recording, leaving needs confirmation only when pendingExit is set; otherwise
            // the components are released and the screen closes at once.
            if (pendingExit) {
                return showExitConfirm();
            } else {
                releaseComponents();
                if (activity.hasLanguageExtras) {
                    activity.finish();
                } else {
                    activity.getSupportFragmentManager().popBackStack();
                }
            }
            // true tells the caller the back press has been handled.
            return true;
        } else {
            return showExitConfirm();
        }
    }

    public final boolean showExitConfirm() {
        // Returns false, which leaves the back press to the caller, when the user opted out of the
        // dialog or there is no original text to lose.
        if (PreferenceMgr.getInstance().isNeverShowThisTips() || TextUtils.isEmpty(originalText.getText().toString().trim()))
            return false;
        // Built once and reused, and the checkbox state carries over in neverShowChecked. The
        // right button saves the choice and exits, and the left button only saves the choice.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip3))
                    .rightTxt(getResources().getString(R.string.str_keep_out))
                    .setShowCheckBox(true)
                    .setChecked(neverShowChecked)
                    .setOnCheckedChangeListener((compoundButton, b) -> {
                        neverShowChecked = b;
                    })
                    .setRightListenner(dialog -> exitAfterDialog(dialog))
                    .setLeftListenner(dialog -> saveNeverShowTips(dialog))
                    .build();
        }
        confirmDialog.show(getActivity().getSupportFragmentManager(), "SimulHomeActivity");
        return true;
    }

    private void saveNeverShowTips(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowChecked);
    }

    /**
     * Saves the never-show choice, releases recognition and translation, then finishes the
     * activity or pops this fragment, as in onBackPressed2.
     */
    private void exitAfterDialog(Dialog dialog) {
        PreferenceMgr.getInstance().setNeverShowThisTips(neverShowChecked);
        releaseComponents();
        if (activity.hasLanguageExtras) {
            activity.finish();
        } else {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    /** 显示或隐藏解析中动画 */
    public final void toggleOriginalPlaceholder(boolean split) {
        // Shows the original-side loading animation only in split view during a session while the
        // translation view is still empty; otherwise it hides the animation and pauses it.
        if (split && running && TextUtils.isEmpty(translationText.getText().toString().trim())) {
            originalParsingLayout.setVisibility(View.VISIBLE);
            lottie1.playAnimation();
            return;
        }
        originalParsingLayout.setVisibility(View.GONE);
        lottie1.pauseAnimation();
    }

    public final void toggleTranslationPlaceholder(boolean merge) {
        // Shows the translation-side loading animation only in merged view during a session while
        // the original view is still empty; otherwise it hides the animation and pauses it.
        if (merge && running && TextUtils.isEmpty(originalText.getText().toString().trim())) {
            translationParsingLayout.setVisibility(View.VISIBLE);
            lottie2.playAnimation();
            return;
        }
        translationParsingLayout.setVisibility(View.GONE);
        lottie2.pauseAnimation();
    }

    private void onSplitToggled(CompoundButton compoundButton, boolean isChecked) {
        boolean isSplit = isChecked;

        String event = "同声传译";
        String category = isSplit ? "分栏显示" : "合并显示";
        String label = "显示";
        // Logs the chosen display mode and the toggle click before the view changes.
        TransInit.getTrackerListener().click(event, category, label);
        TransInit.getTrackerListener().click("同声传译", "分合按钮");

        enableSplitMode(isSplit);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setRecordIcon(int level) {
        // The red icon marks that this session's audio will be saved.
        if (recording) {
            startStopButton.setImageResource(R.drawable.ic_stop_and_start_red);
        } else {
            startStopButton.setImageResource(R.drawable.ic_stop_and_start);
        }
        Drawable drawable = startStopButton.getDrawable();
        // The level picks the icon state: 1 is set at setup and on resume, and 2 on pause and
        // after a recording toggle.
        drawable.setLevel(level);
        startStopButton.setImageDrawable(drawable);
    }

    @Override
    public void onResumeVisible() {}
}
