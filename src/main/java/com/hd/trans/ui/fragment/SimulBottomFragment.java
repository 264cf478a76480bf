/*
 * Live speech screen that, once its data load runs, starts recognition for the languages held in
 * the host activity's SimultaneousModel, shows the recognised and translated text, and lets the
 * user copy either text or flip the translation panel. loadData replaces the recognition and
 * translation components, registers the translator as a lifecycle observer and calls
 * startRecognition, which restarts a timer, schedules a delayed hint and starts the recogniser
 * with a RecognitionCallback. Text watchers on both text views are attached in onCreateView. Copy
 * and rotate actions are gated by activity.checkLimit and are counted when the activity is
 * count-limited.
 */
package com.hd.trans.ui.fragment;

import speech.simul.ui.listener.fragment.OriginalTextWatcher;
import speech.simul.ui.listener.fragment.RecognitionCallback;
import speech.simul.ui.listener.fragment.TranslationTextWatcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.common.util.util.CommonUtils;

import com.hd.trans.R;
import com.hd.trans.framework.click.SingleClick;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.ui.activity.SimulHomeActivity2;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.widgets.VoiceLineViewwhite;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SimulBottomFragment extends SimulBaseFragment implements View.OnClickListener {
    public ImageView closeButton;
    public ImageView rotateButton;
    public LinearLayout voiceIcon;
    public TextView beginSpeechText;
    public TextView originalText;
    public Chronometer timeChronometer;
    public ImageView copyOriginalButton;
    public TextView translationText;
    public ImageView copyTranslatedButton;
    public NestedScrollView originalScroll;
    public View parsingLayout;
    public NestedScrollView transScroll;
    public TextView toastText;
    public boolean isRotated;
    public Toast toast;
    public boolean recording;
    public ClipboardManager clipboardManager;
    public View rootParent;
    public SimultaneousModel simultaneousModel;
    public Handler handler;
    public SimulHomeActivity2 activity;
    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;

    // Static setter for the recording flag; returns the new value.
    public static boolean setRecording(SimulBottomFragment fragment, boolean recording) {
        fragment.recording = recording;
        return recording;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast means this fragment must be hosted by SimulHomeActivity2; the model, limit
        // checks and usage recording all go through this field.
        activity = (SimulHomeActivity2) getActivity();
        View view = inflater.inflate(R.layout.fragment_bottomclick, container, false);
        // initViews must run before the lines below, since it assigns rootParent, both copy
        // buttons, both text views and the handler used by the toast tasks.
        initViews(view);
        rootParent.setBackgroundColor(TransInit.getPrimaryColor());
        CommonUtils.tintImageWithColor("#C0C4CC", copyOriginalButton);
        CommonUtils.tintImageWithColor("#C0C4CC", copyTranslatedButton);
        translationText.addTextChangedListener(new TranslationTextWatcher(SimulBottomFragment.this));
        originalText.addTextChangedListener(new OriginalTextWatcher(SimulBottomFragment.this));
        return view;
    }

    /**
     * Posted with a 5000 ms delay by startRecognition, so the toast text appears five seconds
     * after recognition starts unless hideToastTask removes it first.
     */
    public Runnable showToastTask = new Runnable() {
        @Override
        public void run() {
            toastText.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Removes the pending show task as well as hiding the view, so a hint still waiting from
     * startRecognition does not appear afterwards.
     */
    public Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showToastTask);
            toastText.setVisibility(View.GONE);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
        // Stops the recogniser and destroys the translator before the observers are detached.
        stopRecognition();
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(translateComponent);
        // A time-limited session is charged to the activity when this fragment is destroyed.
        if (activity.timeLimited) {
            activity.recordTimeLimitUsage();
        }
        if (handler != null) {
            // Posted rather than run in place; when it runs it drops any delayed show task and
            // hides the toast text.
            handler.post(hideToastTask);
        }
    }

    @Override
    public void loadData() {


        simultaneousModel = activity.model;
        // Only the prompt depends on the source language: the English source gets the English
        // prompt, and every other source gets the Chinese one. The from-language value must be set
        // before this runs, or getName() is called on null.
        if ("英语".equals(simultaneousModel.getFromLanguage().getValue().getName())) {
            beginSpeechText.setText("Please start talking");
        } else {
            beginSpeechText.setText("请开始说话吧");
        }
        // Stops and destroys components left from an earlier load, so a repeat load after the view
        // is recreated does not keep the previous recogniser and translator running.
        stopRecognition();
        // The old translator is detached before the new one is registered, so only one translate
        // observer stays on the lifecycle.
        if (translateComponent != null) {
            getLifecycle().removeObserver(translateComponent);
        }
        // Only the translator is added as a lifecycle observer; the recogniser is driven directly
        // through startRecognition and stopRecognition.
        recognitionComponent = new HdRecognitionComponent(false);
        translateComponent = new HdTranslateComponent(getActivity());
        getLifecycle().addObserver(translateComponent);
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        startRecognition();

    }

    /**
     * Resets the chronometer to zero by basing it on the current elapsed realtime, clears the
     * recording flag, and starts recognition with the model's to-language, with results going to a
     * RecognitionCallback bound to this fragment. Requires loadData to have set simultaneousModel
     * and recognitionComponent.
     */
    public final void startRecognition() {
        handler.postDelayed(showToastTask, 5000);
        recording = false;
        timeChronometer.setBase(SystemClock.elapsedRealtime());
        timeChronometer.start();
        recognitionComponent.voiceRecognition(simultaneousModel.getToLanguage().getValue(), new RecognitionCallback(this));
    }

    /**
     * The null checks let this run before the first load, since loadData calls it before creating
     * any component.
     */
    public void stopRecognition() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (translateComponent != null) {
            translateComponent.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on loadData having already created recognitionComponent; recognition restarts on
        // return only when the recogniser reports stopped and activity.checkLimit(1033) passes.
        if (recognitionComponent.stopped && activity.checkLimit(1033)) {
            startRecognition();
        }
    }

    @Override
    public void onResumeVisible() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeat tap is still tracked but otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.ic_rotate) {
            if (activity.checkLimit(1036)) {
                // The first tap rotates the translation scroll 180 degrees about both X and Y,
                // which shows it upside down; the next tap sets 360, which looks the same as 0,
                // and the flag toggles between the two states.
                if (!isRotated) {
                    transScroll.setRotationX(180);
                    transScroll.setRotationY(180);
                } else {
                    transScroll.setRotationX(360);
                    transScroll.setRotationY(360);
                }
                isRotated = !isRotated;
                // Usage is counted only after the action succeeds and only when the activity is
                // count-limited.
                if (activity.countLimited) {
                    activity.recordLimitUsage();
                }
            }
        } else if (viewId == R.id.copy_original) {
            if (activity.checkLimit(1035)) {
                // Empty text is neither copied nor counted against the limit.
                if (!TextUtils.isEmpty(originalText.getText())) {
                    ClipData clipData = ClipData.newPlainText("Label", originalText.getText());
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                    if (activity.countLimited) {
                        activity.recordLimitUsage();
                    }
                }
            }
        } else if (viewId == R.id.copy_translated) {
            if (activity.checkLimit(1034)) {
                if (!TextUtils.isEmpty(translationText.getText())) {
                    ClipData clipData = ClipData.newPlainText("Label", translationText.getText());
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(activity, "文字已复制", Toast.LENGTH_SHORT).show();
                    if (activity.countLimited) {
                        activity.recordLimitUsage();
                    }
                }
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void initViews(View view) {
        // The no-argument Handler binds to the looper of the thread running onCreateView, so both
        // toast tasks run there.
        handler = new Handler();
        closeButton = view.findViewById(R.id.close);
        rotateButton = view.findViewById(R.id.ic_rotate);
        RelativeLayout rotateLayout = view.findViewById(R.id.rotate_layout);
        voiceIcon = view.findViewById(R.id.voice_icon);
        beginSpeechText = view.findViewById(R.id.begin_speech);
        originalText = view.findViewById(R.id.original_text);
        timeChronometer = view.findViewById(R.id.time_chronometer);
        VoiceLineViewwhite voiceWaveView = view.findViewById(R.id.voiceWaveView);
        copyOriginalButton = view.findViewById(R.id.copy_original);
        translationText = view.findViewById(R.id.translation);
        copyTranslatedButton = view.findViewById(R.id.copy_translated);
        originalScroll = view.findViewById(R.id.original_scroll);
        parsingLayout = view.findViewById(R.id.parsing_layout);
        transScroll = view.findViewById(R.id.trans_scroll);
        toastText = view.findViewById(R.id.tv_toast);

        LinearLayout rootView = view.findViewById(R.id.root_view);
        RelativeLayout topLayout = view.findViewById(R.id.top_layout);

        ImageView sImageView = view.findViewById(R.id.wave_line);
        // The layout must give the wave image an AnimationDrawable background or this cast fails;
        // the animation starts as soon as the view is built.
        AnimationDrawable animationDrawable = (AnimationDrawable) sImageView.getBackground();
        animationDrawable.start();
        rootParent = view.findViewById(R.id.root_parent);
        // Close stops recognition first, then pops this fragment off the activity's back stack.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @SensorsDataInstrumented
            public void onClick(View v) {
                stopRecognition();
                activity.getSupportFragmentManager().popBackStack();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rotateButton.setOnClickListener(this);
        copyOriginalButton.setOnClickListener(this);
        copyTranslatedButton.setOnClickListener(this);
    }
}
