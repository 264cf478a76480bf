/*
 * Runs the voice translation screen. Tapping the left or right button records speech in the source
 * or target language and shows the recognized text live. When recording ends, the text becomes a
 * TranslateRecord that is saved, appended to the list and translated. HomeVoiceModel holds both
 * languages and a state (0 idle, 1 recording) whose observer switches the layout. Usage limits go
 * through the static limitListener: checkRecordLimit stores a code in limitCode, and consumeLimit
 * later charges it, by time for 1027 and by count for other codes. Playback uses a bound
 * VoicePlayService and TTS files cached per record.
 */
package com.hd.trans.ui.activity;

import app.ui.callback.DeleteRecordCallback;
import app.ui.callback.PlayTtsCallback;
import app.ui.callback.RecordLimitTimer;
import app.ui.callback.RecordPermissionCallback;
import app.ui.callback.RecordPermissionDeniedCallback;
import app.ui.callback.TranslationResultCallback;
import com.hd.trans.utils.CacheFileHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.R;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.ui.service.VoicePlayService;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoiceLineView;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.widgets.VoiceRecordHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.core.view.ViewCompat;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Description: 语音翻译页面
 */
public class VoiceHomeTwoActivity extends BaseActivity implements IVoicePlayer {

    // 清空记录确认弹框
    public ConfirmDialog mConfirmDialog;
    // 分享弹框
    public ShareDialog mShareDialog;

    /**
     * Filled in only once VoicePlayService is bound from onStart, so voicePlayer is null before
     * that. The IVoicePlayer overrides below and playRecordItem check for null.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        // Only a successful bind fills voicePlayer. A disconnect leaves the old reference in
        // place.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            voicePlayer = (IVoicePlayer) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * 滑动移动相关操作的布局数据
     */
    public int lastRawX, lastRawY;
    /**
     * The lastRaw values follow the finger between move events. The touchDown values keep the
     * press point so a tap can be told from a drag on release.
     */
    public int touchDownX, touchDownY;
    /**
     * These are the layout params of clear_all, read once in initViews and changed in place while
     * dragging.
     */
    public RelativeLayout.LayoutParams clearAllParams;

    /**
     * Makes the clear-all button draggable up and down while keeping it clickable.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.clear_all) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        touchDownX = lastRawX;
                        touchDownY = lastRawY;
                        // Returning false lets the view's own touch handling see the press, so a
                        // click can still fire later.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        int moveX, moveY;
                        int currentX = (int) event.getRawX();
                        int currentY = (int) event.getRawY();
                        moveX = currentX - lastRawX;
                        moveY = currentY - lastRawY;
                        int top = clearAllView.getTop();
                        final int defaultTopMax = 180;
                        final int defaultBottomMax = 25;
                        // A move up is allowed while the top edge is below 180 px, and a move down
                        // while the bottom margin would stay above 25. For example, top 200 and
                        // moveY -10 lower topMargin by 10 and raise bottomMargin by 10, shifting
                        // the button up.
                        if ((moveY < 0 && top > defaultTopMax) || (moveY > 0 && clearAllParams.bottomMargin - moveY > defaultBottomMax)) {

                            clearAllParams.topMargin += moveY;
                            clearAllParams.bottomMargin -= moveY;
                            clearAllView.setLayoutParams(clearAllParams);
                        }

                        // The last point is reset even when the move was refused, so the next
                        // delta starts from here.
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int endX = (int) event.getRawX();
                        int endY = (int) event.getRawY();
                        final int defaultClickable = 20;
                        // A release within 20 px of the press on both axes counts as a tap and is
                        // passed on as a click, for example press at (100, 500) and release at
                        // (110, 515). A release farther away is consumed as a drag.
                        if (Math.abs(touchDownX - endX) < defaultClickable && Math.abs(touchDownY - endY) < defaultClickable) {
                            return false;
                        }
                        break;
                }
            }


            // Moves, drags and any other actions are consumed here, so the view itself never
            // handles them.
            return true;
        }
    };

    /**
     * Toggles speech for one row. It needs a non-loading view and a bound player. Tapping the row
     * that is playing only stops it. Tapping another row stops the current one and starts this
     * one, from the cached WAV if it has content, otherwise after downloading TTS into that file.
     */
    public static void playRecordItem(VoiceHomeTwoActivity vc, VoicePlayView pv, int position) {
        if (pv == null || pv.isLoading() || vc.voicePlayer == null) {
            return;
        }

        TranslateRecord record = vc.recordAdapter.getItem(position);

        // Rows without a translation or without either language cannot be voiced and are ignored
        // without a message.
        if (record == null || StringUtils.isEmpty(record.getContentTranslate()) ||
                record.getLanguageFrom() == null || record.getLanguageTo() == null) {
            return;
        }
        // The record's trigger time serves as its id in the cache file name.
        String recordId = String.valueOf(record.getTriggerTime());

        // The error toast covers target languages that have no TTS code.
        if (StringUtils.isEmpty(record.getLanguageTo().getTtsCode())) {
            ToastUtils.showError("该语言暂不支持语音播放");
        } else {
            // 当前有播放任务
            if (vc.voicePlayer.isPlaying()) {
                vc.voicePlayer.stopPlay();

                if (vc.currentPlayView != null && vc.currentPlayView.isPlaying()) {
                    vc.currentPlayView.stopPlay();
                }

                // 播放的是当前的playView，仅仅做一下暂停动作
                if (pv == vc.currentPlayView) {
                    return;
                }
            }

            // This is reached with the player idle. A view that still looks as if it is playing is
            // only reset to its stopped look.
            if (pv.isPlaying()) {
                // 停止播放任务
                vc.currentPlayView = pv;
                vc.currentPlayView.stopPlay();
            } else {
                if (vc.currentPlayView != null && vc.currentPlayView.isPlaying()) {
                    vc.currentPlayView.stopPlay();
                }

                // 开启播放任务
                vc.currentPlayView = pv;

                // The cache name is "true", the trigger time and the speed as two digits, so
                // trigger time 12345 at speed 5 gives true_12345_05.wav. Each speed keeps its own
                // file.
                String key = String.format(Locale.getDefault(), "%s_%s_%02d.wav",
                        String.valueOf(true), recordId, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed());
                String fileName = CacheFileHelper.getCacheFilePath(key);
                File file = new File(fileName);

                // A missing file has length 0, so both missing and empty files take the download
                // path.
                if (file.length() > 0) {
                    pv.startPlay();
                    vc.voicePlayer.startPlay(fileName);
                } else {
                    pv.loading();
                    // PlayTtsCallback gets the activity, the view and the target path for the
                    // steps after the download.
                    vc.ttsComponent.download(record, true, fileName, new PlayTtsCallback(vc, pv, fileName));
                }
            }
        }
    }


    public VoiceLineView voiceLineView;
    // 识别文本
    public TextView recognitionText;
    // 语音识别，按下的布局
    public LinearLayout recognitionLayout;
    // 识别文本的滚动容器
    public NestedScrollView recognitionScroll;
    // 提示
    public TextView toastText;

    /**
     * This field is static, so every instance shares it, and open sets it before launch. Null
     * switches off all limit checks, charging and permission interception.
     */
    public static Limit4UseListenner limitListener;
    public View maskViewOne, maskViewTwo;
    public TextView tipsSbText, tipsJsText;
    public RelativeLayout leftButtonLayout, rightButtonLayout;
    // 左边语言文本控件
    public TextView btnLeftText;
    // 右边语言文本控件
    public TextView btnRightText;
    public TextView clearAllView;
    // 翻译历史记录
    public RecordVoiceTwoAdapter recordAdapter;

    // 结束录音按钮是否可点击
    public boolean recordingEnabled;
    /**
     * 录制计时器
     */
    public Chronometer timeChronometer;

    /**
     * 是否可以开始录音
     */
    public boolean readyToRecord = true;
    /**
     * Holds the code of the latest checkRecordLimit call, which is the code consumeLimit charges.
     */
    public int limitCode;

    /**
     * 播放音频服务
     */
    public IVoicePlayer voicePlayer;
    /**
     * 当前播放语音的View
     */
    public VoicePlayView currentPlayView;

    /**
     * 语音识别组件
     */
    public HdRecognitionComponent recognitionComponent;

    /**
     * 执行翻译组件
     */
    public HdTranslateComponent translateComponent;

    /**
     * 执行TTS下载或者其他TTS相关操作
     */
    public HdTtsDownloadComponent ttsComponent;

    /**
     * 剪贴板
     */
    public ClipboardManager clipboardManager;

    public HomeVoiceModel homeVoiceModel;


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recordRecycler;
    /**
     * Created on first use by createTimeName.
     */
    public SimpleDateFormat dateFormat;
    public LinearLayout emptyTipsLayout;

    public View rightBtView, leftBtView;
    public TextView fromLanguageText;
    public TextView toLanguageText;
    /**
     * 是否由右侧按钮开始录音（反向翻译）
     */
    public boolean isReverse;

    public ImageView backIcon;
    public ImageView exchangeIcon;
    public ImageView rightIcon;
    public RelativeLayout endLayout;

    /**
     * Created on the first share pick in RecordItemListener.
     */
    public ShareTextFileManager shareFileManager;


    @Override
    public MediaPlayer getMediaPlayer() {
        // Before the service is bound, the player calls here return null or false, or do nothing.
        if (voicePlayer != null) {
            return voicePlayer.getMediaPlayer();
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        if (voicePlayer != null) {
            return voicePlayer.isPlaying();
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_two_homevoice;
    }

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // While listening, back acts as the end button, which saves the recognized text, and the
        // screen stays open.
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            endLayout.performClick();
        } else {
            // The two mask views carry shared transition names, and they get their oval background
            // back before the screen closes.
            maskViewOne.setBackgroundResource(R.drawable.shape_oval_blue);
            maskViewTwo.setBackgroundResource(R.drawable.shape_oval_blue);
            super.onBackPressed();
        }
    }

    // 开启动画
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This unbind pairs with the bind in onStart.
        unbindService(serviceConnection);

        homeVoiceModel.getFromLanguage().removeObservers(this);
        homeVoiceModel.getToLanguage().removeObservers(this);
        homeVoiceModel.getState().removeObservers(this);

        // The components are destroyed first and then detached from the lifecycle they were added
        // to in initComponents.
        recognitionComponent.destroy();
        translateComponent.destroy();
        ttsComponent.destroy();

        getLifecycle().removeObserver(translateComponent);
        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(ttsComponent);
    }

    @Override
    public void onPause() {
        // Leaving the screen during a recording ends it through the end button, which saves any
        // recognized text.
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            endLayout.performClick();
        }

        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.stopPlay();
        }

        if (this.currentPlayView != null) {
            this.currentPlayView.stopPlay();
        }
        // Cleared so that the next tap starts playback from scratch.
        this.currentPlayView = null;

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        TransInit.getTrackerListener().view("语音翻译首页");

        // Binding runs on every start, and voicePlayer is filled later when the connection
        // arrives.
        bindService(new Intent(VoiceHomeTwoActivity.this, VoicePlayService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);

        // Records are reloaded on each start, which also resets the empty tips and the clear
        // button.
        loadRecords();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the idle and limit timers so none of them fires while the screen is hidden.
        cancelTimers();
    }

    /**
     * Description: 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The views must be found before initComponents, which wires the adapter and the refresh
        // layout into them.
        initViews();

        leftButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        rightButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));

        initComponents();

        // 淡入 淡出
        Window window = this.getWindow();
        window.setEnterTransition(new Fade());
        window.setExitTransition(new Fade());

        ViewCompat.setTransitionName(maskViewOne, getResources().getString(R.string.share_voice_one));
        ViewCompat.setTransitionName(maskViewTwo, getResources().getString(R.string.share_voice_two));
    }

    public final void initComponents() {
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        homeVoiceModel = new ViewModelProvider(this).get(HomeVoiceModel.class);

        recognitionComponent = new HdRecognitionComponent(true);
        getLifecycle().addObserver(recognitionComponent);

        translateComponent = new HdTranslateComponent(this);
        getLifecycle().addObserver(translateComponent);

        ttsComponent = new HdTtsDownloadComponent();
        getLifecycle().addObserver(ttsComponent);

        homeVoiceModel.getFromLanguage().observe(this, this::updateFromLanguage);
        homeVoiceModel.getToLanguage().observe(this, this::updateToLanguage);
        homeVoiceModel.getState().observe(this, this::onRecordStateChanged);

        // The last chosen languages are stored by name and looked up again in the database.
        String lastFromLanguage = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage();
        String lastToLanguage = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage();

        // State 0 is set before the languages because the language observers compare against the
        // state value.
        homeVoiceModel.setState(0);
        homeVoiceModel.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName(lastFromLanguage));
        homeVoiceModel.setToLanguage(DataBaseMgr.getInstance().getLanguageByName(lastToLanguage));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and loadRecords fills it.
        recordAdapter = new RecordVoiceTwoAdapter(null);
        recordAdapter.setAnimationEnable(true);
        recordAdapter.setFooterWithEmptyEnable(false);
        recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);

        recordRecycler.setAdapter(recordAdapter);
        // Pull to refresh works as the clear-all gesture and opens the confirm dialog.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setRefreshHeader(new VoiceRecordHeader(VoiceHomeTwoActivity.this));
        // Item actions go to RecordItemListener, which works on this activity's fields.
        recordAdapter.listener = new RecordItemListener(this);

        NotificationUtil.getInstance().checkNotification(VoiceHomeTwoActivity.this);
    }

    public final void initViews() {
        backIcon = findViewById(R.id.iv_left);
        backIcon.setImageResource(R.drawable.icon_close_x);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fromLanguageText = findViewById(R.id.tv_from);
        toLanguageText = findViewById(R.id.tv_to);

        exchangeIcon = findViewById(R.id.icon_exchange);
        rightIcon = findViewById(R.id.iv_right);
        refreshLayout = findViewById(R.id.refreshLayout);

        recordRecycler = findViewById(R.id.rv_record);
        emptyTipsLayout = findViewById(R.id.tv_tips);

        btnLeftText = findViewById(R.id.btn_left);
        btnRightText = findViewById(R.id.btn_right);

        endLayout = findViewById(R.id.end_relativelayout);
        timeChronometer = findViewById(R.id.time_chronometer);
        voiceLineView = findViewById(R.id.voiceWaveView);

        recognitionText = findViewById(R.id.tv_content_recognition);
        recognitionLayout = findViewById(R.id.ly_recognition);
        recognitionScroll = findViewById(R.id.scroll_recognition);
        LinearLayout tipsRecognitionLayout = findViewById(R.id.ly_tips_recognition);
        toastText = findViewById(R.id.tv_toast);

        clearAllView = findViewById(R.id.clear_all);
        // 设置可移动
        clearAllView.setOnTouchListener(touchListener);
        clearAllParams = (RelativeLayout.LayoutParams) clearAllView.getLayoutParams();

        maskViewOne = findViewById(R.id.iv_mkf1);
        maskViewTwo = findViewById(R.id.iv_mkf2);
        tipsSbText = findViewById(R.id.tv_sb);
        tipsJsText = findViewById(R.id.tv_js);

        leftButtonLayout = findViewById(R.id.left_button);
        rightButtonLayout = findViewById(R.id.right_relativeLayout);

        recognitionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        leftBtView = findViewById(R.id.left_bt);
        rightBtView = findViewById(R.id.right_bt);
        leftBtView.setOnClickListener(exchangeClickListener);
        rightBtView.setOnClickListener(exchangeClickListener);
        exchangeIcon.setOnClickListener(exchangeClickListener);

        leftButtonLayout.setOnClickListener(recordClickListener);
        rightButtonLayout.setOnClickListener(recordClickListener);

        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransInit.getTrackerListener().click("语音翻译", "发音设置");
                VoicePlaySettingActivity.open(VoiceHomeTwoActivity.this, null, false);
            }
        });

        clearAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransInit.getTrackerListener().click("语音翻译", "清空内容");
                showClearConfirm();
            }
        });

        // 结束录音按钮点击事件
        endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored during the first second of a recording, while
                // onRecordStateChanged keeps recordingEnabled false.
                if (!recordingEnabled) {
                    return;
                }
                //先停止录制
                stopRecognitionUi();

                recognitionLayout.setVisibility(View.GONE);

                Log.i("LYC", "onClick()->saveVoiceRecord()");
                saveVoiceRecord();
            }
        });


        // 延迟去掉蒙层背景
        maskViewOne.postDelayed(() -> clearMaskOneBackground(), 500L);
        // The masks keep their background for 500 ms after setup and then turn transparent.
        maskViewTwo.postDelayed(() -> clearMaskTwoBackground(), 500L);
    }

    private void clearMaskTwoBackground() {
        maskViewTwo.setBackgroundColor(0x00000000);
    }

    // 滚动到顶部
    private void scrollToTop() {
        recognitionScroll.fullScroll(View.FOCUS_UP);
    }

    private void clearMaskOneBackground() {
        maskViewOne.setBackgroundColor(0x00000000);
    }


    private void onRefreshRequested(RefreshLayout refreshEvent) {
        showClearConfirm();
    }

    public CountDownTimer limitTimer;
    /**
     * 开始录音的时间记录
     */
    public long recordStartTime;

    /**
     * 扣减使用次数或时长
     */
    public final void consumeLimit() {
        // Nothing is charged without a limit listener or without a stored bean for the code.
        if (limitListener != null) {
            Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(limitCode);
            if (bean != null) {
                // Code 1027 is charged by time: the milliseconds since recordStartTime, which
                // checkRecordLimit set, so a start 7,000 ms ago subtracts 7,000. Other codes lose
                // one use. The listener hears the new time or count, read back from the database.
                if (limitCode == 1027) {
                    // A time or count already at zero is not charged, and the listener is not
                    // told.
                    if (bean.getTime() > 0) {
                        long used = System.currentTimeMillis() - recordStartTime;
                        DataBaseMgr.getInstance().subLimitTime(bean, used);
                        final long leftTime = DataBaseMgr.getInstance().getLimit2Code(limitCode).getTime();
                        limitListener.success(limitCode, 0, leftTime);
                    }
                } else {
                    if (bean.getCount() > 0) {
                        DataBaseMgr.getInstance().subLimitCount(bean);
                        final int count = DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount();
                        limitListener.success(limitCode, count, 0L);
                    }
                }
            }
        }
    }

    private void updateFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromLanguageText.setText(language.getName());

            // During recording (state 1) the button label keeps its text, and only the full-name
            // text changes.
            if (1 != homeVoiceModel.getState().getValue()) {
                btnLeftText.setText(language.getShortName());
            }
        }
    }

    private void updateToLanguage(HuDunLanguage language) {
        if (language != null) {
            toLanguageText.setText(language.getName());

            if (1 != homeVoiceModel.getState().getValue()) {
                btnRightText.setText(language.getShortName());
            }
        }
    }

    public View.OnClickListener exchangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Quick repeat taps are dropped, and so are taps while the listening panel is showing.
            if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
                return;
            }

            if (recognitionLayout.getVisibility() == View.VISIBLE) {
                // 正在聆听中 其它的按钮就不可以点击
                return;
            }

            int id = v.getId();
            boolean isInitiative = true;

            // The left button opens the dialog with isInitiative true and the right button with
            // false. The exchange icon swaps the languages without a dialog.
            if (id == R.id.left_bt) {
                //从左到右的顺序
                isInitiative = true;
            } else if (id == R.id.right_bt) {
                //从右到左的顺序
                isInitiative = false;
            } else if (id == R.id.icon_exchange) {
                exchangeLanguages();
                return;
            }
            // 显示语言选择列表
            HuDunLanguage fromLanguage = homeVoiceModel.getFromLanguage().getValue();
            // Both languages must be set, or requireNonNull throws.
            Objects.requireNonNull(fromLanguage);

            HuDunLanguage toLanguage = homeVoiceModel.getToLanguage().getValue();
            Objects.requireNonNull(toLanguage);

            LanguageDialog languageDialog = new LanguageDialog(fromLanguage, toLanguage, isInitiative, LanguageDialogType.VOICE, LanguageDialogType.TO_VOICE);
            languageDialog.show(getSupportFragmentManager(), "LanguageDialog");
            languageDialog.setOnLanguageChangedListener(this::applyLanguages);
        }

        // The picked languages go to the model, whose observers update the labels, and are saved
        // by name for the next visit.
        private void applyLanguages(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, HuDunLanguage currentSelectLanguage) {
            homeVoiceModel.setFromLanguage(fromLanguage);
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(fromLanguage.getName());

            homeVoiceModel.setToLanguage(toLanguage);
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(toLanguage.getName());
        }

    };


    public final void exchangeLanguages() {
        HuDunLanguage fl = homeVoiceModel.getFromLanguage().getValue();
        // The swap is refused when the source is the automatic-detection entry. The match is by
        // name, so a null source would throw here.
        if ("自动检测".equals(fl.getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }

        float fromStart = 0f;
        // The left view slides right by its width plus the icon width, and the right view slides
        // left by the icon plus its width, so the two change places on screen over 600 ms.
        float fromEnd = leftBtView.getWidth() + exchangeIcon.getWidth();
        TranslateAnimation leftAnim = new TranslateAnimation(fromStart, fromEnd, 0f, 0.0f);
        leftAnim.setDuration(600);
        leftAnim.setFillAfter(true);
        leftBtView.startAnimation(leftAnim);
        leftBtView.bringToFront();

        float toStart = 0f;
        int departure = exchangeIcon.getWidth() + rightBtView.getWidth();
        float toEnd = -departure;
        TranslateAnimation rightAnim = new TranslateAnimation(toStart, toEnd, 0f, 0.0f);
        rightAnim.setDuration(600);
        rightAnim.setFillAfter(true);
        rightBtView.startAnimation(rightAnim);
        rightBtView.bringToFront();

        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model swap happens once, when the left animation ends. Cancelling then
                // clears the held end position, so the view returns to its layout place.
                HuDunLanguage fromLanguage = homeVoiceModel.getFromLanguage().getValue();
                homeVoiceModel.setFromLanguage(homeVoiceModel.getToLanguage().getValue());
                homeVoiceModel.setToLanguage(fromLanguage);

                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public View.OnClickListener recordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps are ignored until readyToRecord is true again, which is 1500 ms after the last
            // recognition stop.
            if (readyToRecord) {
                // The right button records in the target language and translates back.
                // saveVoiceRecord reads isReverse later.
                isReverse = (view.getId() == R.id.right_relativeLayout);

                final boolean reverse = isReverse;
                final String[] permissions = {Manifest.permission.RECORD_AUDIO};

                if (limitListener != null) {
                    // With a limit listener, both the permission and the limit check are left to
                    // it and to RecordPermissionCallback.
                    limitListener.interceptPermission(VoiceHomeTwoActivity.this, 1027, permissions, new RecordPermissionCallback(VoiceHomeTwoActivity.this, reverse));

                } else{

                    if (permissionHelper.hasPermissions(VoiceHomeTwoActivity.this, permissions)) {
                        // Recording starts only with microphone permission and code 1027 allowed.
                        // A passing check also starts the limit timer.
                        if (checkRecordLimit(1027, true)) {
                            startVoiceRecognition(reverse);
                        }
                    } else {
                        // 还没具备录音权限，去请求
                        final int requestCode = 5055;
                        // The request uses code 5055, and RecordPermissionDeniedCallback keeps the
                        // direction for the steps after the result.
                        requestPermission(permissions, requestCode, new RecordPermissionDeniedCallback(VoiceHomeTwoActivity.this, reverse));
                    }
                }
            }
        }
    };


    /**
     * Names a share file after the current local time: eight date digits, an underscore and six
     * time digits.
     */
    public String createTimeName() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return dateFormat.format(System.currentTimeMillis());
    }



    /**
     * 重新允许开始录音
     */
    public Runnable delayedTranslateTask = () -> readyToRecord = true;
    /**
     * 持续时间为4秒的计时器
     */
    public CountDownTimer idleTimer4s = new CountDownTimer(4000, 4000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // No action needed
        }

        @Override
        public void onFinish() {
            resetAndSaveVoice(VoiceHomeTwoActivity.this);
        }
    };
    /**
     * 持续时间为5秒的计时器
     */
    public CountDownTimer idleTimer5s = new CountDownTimer(5000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // No action needed
        }

        @Override
        public void onFinish() {
            resetAndSaveVoice(VoiceHomeTwoActivity.this);
        }
    };


    /**
     * 取消计时器
     */
    public final void cancelTimers() {
        // The null checks cover limitTimer, which exists only after a 1027 check that found time
        // left.
        if (idleTimer4s != null) {
            idleTimer4s.cancel();
        }
        if (idleTimer5s != null) {
            idleTimer5s.cancel();
        }
        if (limitTimer != null) {
            limitTimer.cancel();
        }
    }

    /**
     * 停止识别，稍后重新允许录音并隐藏提示
     */
    public final void stopRecognitionUi() {
        // Recording may start again 1500 ms after this. Any earlier pending re-enable is removed
        // first, so only the latest one counts. The tip is hidden, and a pending show is
        // cancelled.
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (handler != null) {
            handler.removeCallbacks(delayedTranslateTask);
            handler.postDelayed(delayedTranslateTask, 1500);
            handler.post(hideToastTask);
        }
    }

    /**
     * Ends the listening display: the recording time stops and the listening panel hides. The
     * recognized text stays for the caller to read.
     */
    public final void resetRecognition() {
        timeChronometer.stop();
        recognitionLayout.setVisibility(View.GONE);
    }

    /**
     * 显示清空操作的确认对话框
     */
    public final void showClearConfirm() {
        //确认清空
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip))
                    .rightTxtColor(TransInit.getPrimaryColor())
                    .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            // Playback stops first, because the rows it belongs to are about to
                            // disappear.
                            if (isPlaying()) {
                                stopPlay();
                                if (currentPlayView != null) {
                                    currentPlayView.stopPlay();
                                }
                            }

                            // The list is taken before the adapter is reset, so the database
                            // deletion after the cache clear knows which records to remove.
                            List<TranslateRecord> records = recordAdapter.getData();

                            recordAdapter.setNewInstance(null);
                            // -1 resets the adapter's open-menu and auto-play positions.
                            recordAdapter.menuPosition = -1;
                            recordAdapter.autoPlayPosition = -1;
                            recordAdapter.notifyDataSetChanged();
                            recordAdapter.removeAllFooterView();
                            refreshLayout.finishRefresh();
                            emptyTipsLayout.setVisibility(View.VISIBLE);

                            clearAllView.setVisibility(View.GONE);

                            // Records are deleted from the database only when the cache deletion
                            // completes. An error leaves them stored.
                            ttsComponent.deleteAllCache(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onComplete() {
                                    DataBaseMgr.getInstance().deleteRecords(records);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                        }
                    })
                    .setLeftListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            // Cancel ends the pull-to-refresh after 100 ms as unsuccessful.
                            refreshLayout.finishRefresh(100, false, false);
                        }
                    }).build();
        }
        mConfirmDialog.show(getSupportFragmentManager(), "VoiceHomeActivity");
    }

    public final void loadRecords() {
        ObservableOnSubscribe source = emitter -> {
            // Runs on an io thread. The result is delivered on the main thread, and
            // bindToLifecycle ties the subscription to the activity's lifecycle.
            List<TranslateRecord> items = DataBaseMgr.getInstance().getAllRecords(true);

            final io.reactivex.ObservableEmitter observer = emitter;

            observer.onNext(items);
            observer.onComplete();
        };

        new ObservableCreate<>(source)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        List<TranslateRecord> items = (List<TranslateRecord>) o;
                        // The adapter takes the new list, and then the empty tips and the clear
                        // button swap visibility based on its size.
                        recordAdapter.setNewInstance(items);

                        if (items == null || items.isEmpty()) {
                            emptyTipsLayout.setVisibility(View.VISIBLE);
                            clearAllView.setVisibility(View.GONE);
                        } else {
                            int size = items.size();
                            //要是有记录了就需要显示清空按钮
                            emptyTipsLayout.setVisibility(View.GONE);
                            clearAllView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public final void saveVoiceRecord() {
        // Cancelling first keeps the idle timers from saving the same text a second time.
        cancelTimers();

        // The text is read before state 0 is set, because that state's observer clears
        // recognitionText.
        String voice = recognitionText.getText().toString();
        homeVoiceModel.setState(0);
        stopRecognitionUi();

        // Empty text only shows an error, and it shows the empty tips again when the list has no
        // rows.
        if (TextUtils.isEmpty(voice)) {
            resetRecognition();
            if (recordAdapter.getData().isEmpty()){
                emptyTipsLayout.setVisibility(View.VISIBLE);
            }
            ToastUtils.showError(R.string.voice_tip_null);
        } else {
            TranslateRecord vr = new TranslateRecord();
            vr.setIsVoice(true);
            vr.setIsCollected(false);
            vr.setIsReverse(isReverse);

            // A reverse recording swaps the pair: with English to French on screen, a right-button
            // recording is stored as French to English.
            if (isReverse) {
                vr.setLanguageFrom(homeVoiceModel.getToLanguage().getValue());
                vr.setLanguageTo(homeVoiceModel.getFromLanguage().getValue());
            } else {
                vr.setLanguageFrom(homeVoiceModel.getFromLanguage().getValue());
                vr.setLanguageTo(homeVoiceModel.getToLanguage().getValue());
            }

            vr.setContentOrig(voice);
            // The trigger time also names the record's speech cache file in playRecordItem.
            vr.setTriggerTime(System.currentTimeMillis());
            DataBaseMgr.getInstance().addTranslateRecord(vr);
            recordAdapter.addData(vr);

            // New rows are appended at the end, so the list scrolls to its last item.
            recordRecycler.scrollToPosition(recordAdapter.getItemCount() - 1);
            translateRecord(vr);
        }

        // Runs for both empty and non-empty text and charges the code the last check left in
        // limitCode.
        consumeLimit();
    }

    /**
     * 重置并且保存语音的操作
     */
    public static void resetAndSaveVoice(VoiceHomeTwoActivity vc) {
        // Called when an idle timer finishes. The panel is hidden here before saving.
        vc.cancelTimers();
        vc.stopRecognitionUi();
        vc.recognitionLayout.setVisibility(View.GONE);
        vc.saveVoiceRecord();
    }

    /**
     * 显示提示并开始5秒计时的Runnable
     */
    public Runnable showToastTask = new Runnable() {
        @Override
        public void run() {
            // Shows the idle tip and starts the 5 s countdown to the automatic save.
            toastText.setVisibility(View.VISIBLE);
            idleTimer5s.start();
        }
    };

    /**
     * 隐藏提示的Runnable
     */
    public Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            // Also drops a pending showToastTask, so a result before 5 s keeps the tip from
            // appearing.
            handler.removeCallbacks(showToastTask);
            toastText.setVisibility(View.GONE);
        }
    };

    /**
     * 开始语音识别
     */
    public final void startVoiceRecognition(boolean reverse) {
        // Reverse recordings are recognized in the target language and the others in the source
        // language. State 1 reads this value for its tips.
        homeVoiceModel.setRecognitionLanguage(reverse ?
                homeVoiceModel.getToLanguage().getValue() : homeVoiceModel.getFromLanguage().getValue());

        //语音识别时暂停所有播放任务
        if (isPlaying()) {
            stopPlay();
        }
        if (this.currentPlayView != null) {
            this.currentPlayView.stopPlay();
            this.currentPlayView = null;
        }
        // 不在录音状态时才开始录音
        if (1 != homeVoiceModel.getState().getValue()) {
            // The tip appears after 5 s unless a result cancels it. readyToRecord blocks new taps
            // until stopRecognitionUi enables them again.
            handler.postDelayed(showToastTask, 5000);
            readyToRecord = false;
            timeChronometer.setBase(SystemClock.elapsedRealtime());
            timeChronometer.start();

            endLayout.setVisibility(View.VISIBLE);
            homeVoiceModel.setState(1);

            recognitionScroll.postDelayed(() -> scrollToTop(), 10);
            recognitionComponent.voiceRecognition(homeVoiceModel.getRecognitionLanguage().getValue(), new RecognitionCallBack() {
                @Override
                public void onRecognitionChanged(String results, int duration, boolean isLast, String message) {
                    // Results that arrive after the state has left 1 neither restart the timers
                    // nor change the text.
                    if (1 == homeVoiceModel.getState().getValue()) {
                        if (idleTimer4s != null) {
                            idleTimer4s.cancel();
                            idleTimer4s.start();  // 重启4秒计时器
                        }
                        if (idleTimer5s != null) {
                            idleTimer5s.cancel();
                        }
                    }

                    if (1 == homeVoiceModel.getState().getValue()) {
                        handler.post(hideToastTask);
                        recognitionText.setText(results);

                        // The scroll is posted so that it runs after the new text has been laid
                        // out.
                        recognitionScroll.postDelayed(this::scrollToBottom, 10);
                    }
                }

                private void scrollToBottom() {
                    recognitionScroll.fullScroll(View.FOCUS_DOWN);
                }


                @Override
                public void onVoiceChanged(int level, int peak) {
                    double avg = level;
                    // Ratio in decibels, using double division: level = 1000 and peak = 10 give 10 *
                    // log10(100) = 20. When level is 0, log10 gives -Infinity and the cast yields
                    // Integer.MIN_VALUE.
                    final int db = (int) (10.0 * Math.log10(avg / peak));

                    voiceLineView.setVolume(db);
                }

                @Override
                public void onRecognitionCompleted(String results, int code) {
                    Log.i("LYC", "onRecognitionCompleted()");
                    // Completion only ends the display and the limit timer, and no record is saved
                    // here.
                    VoiceHomeTwoActivity.this.resetRecognition();

                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }

                @Override
                public void onRecognitionFailed(String msg, int code) {
                    // On failure, the text is read after the UI stops but before state 0 clears
                    // it. It is then saved and translated as in saveVoiceRecord, using the
                    // direction captured at the start, without charging a use.
                    stopRecognitionUi();
                    resetRecognition();
                    String voice = recognitionText.getText().toString();
                    homeVoiceModel.setState(0);
                    ToastUtils.showNormal(R.string.voice_service_busy);

                    if (!TextUtils.isEmpty(voice)) {
                        TranslateRecord vr = new TranslateRecord();
                        vr.setIsVoice(true);
                        vr.setIsCollected(false);
                        vr.setIsReverse(reverse);

                        if (reverse) {
                            vr.setLanguageFrom(homeVoiceModel.getToLanguage().getValue());
                            vr.setLanguageTo(homeVoiceModel.getFromLanguage().getValue());
                        } else {
                            vr.setLanguageFrom(homeVoiceModel.getFromLanguage().getValue());
                            vr.setLanguageTo(homeVoiceModel.getToLanguage().getValue());
                        }
                        vr.setContentOrig(voice);
                        vr.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().addTranslateRecord(vr);
                        recordAdapter.addData(vr);
                        recordRecycler.scrollToPosition(recordAdapter.getItemCount() - 1);
                        // The empty tips are hidden because a row has just been added.
                        emptyTipsLayout.setVisibility(View.GONE);

                        translateRecord(vr);
                    }
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }
            });
        }
    }

    public static void open(Context context, Limit4UseListenner listener) {
        // Stores the listener statically before launch, and null means no limits.
        VoiceHomeTwoActivity.limitListener = listener;
        context.startActivity(new Intent(context, VoiceHomeTwoActivity.class));
    }

    /**
     * 识别状态变化之后就切换相应的布局显示
     */
    public final void onRecordStateChanged(int newState) {
        // State 0 clears the recognized text, stops the wave, and enables the buttons, clearing
        // and pull-to-refresh again.
        if (newState == 0) {
            recognitionText.setText("");
            voiceLineView.stopWave();

            rightButtonLayout.setEnabled(true);
            leftButtonLayout.setEnabled(true);
            clearAllView.setEnabled(true);

            recognitionLayout.setVisibility(View.GONE);
            voiceLineView.setVisibility(View.GONE);

            refreshLayout.setEnabled(true);
        } else if (newState == 1) {

            HuDunLanguage language = homeVoiceModel.getRecognitionLanguage().getValue();
            // Tip texts come from a map keyed by the recognition language name. A missing entry or
            // an empty field falls back to the default text.
            LanguageTips lt = TransInit.getLanguageTipsMap().get(language.getName());

            if (lt == null) {
                tipsSbText.setText("识别中");
                tipsJsText.setText("结束语音");
            } else {
                if (TextUtils.isEmpty(lt.getTipsSb())) {
                    tipsSbText.setText("识别中");
                } else {
                    tipsSbText.setText(lt.getTipsSb());
                }
                if (TextUtils.isEmpty(lt.getTipsJs())) {
                    tipsJsText.setText("结束语音");
                } else {
                    tipsJsText.setText(lt.getTipsJs());
                }
            }

            emptyTipsLayout.setVisibility(View.GONE);
            clearAllView.setEnabled(false);
            rightButtonLayout.setEnabled(false);
            leftButtonLayout.setEnabled(false);
            recognitionLayout.setVisibility(View.VISIBLE);
            voiceLineView.setVisibility(View.VISIBLE);
            refreshLayout.setEnabled(false);

            voiceLineView.startWave();

            // The end button ignores taps for the first 1000 ms of a recording.
            recordingEnabled = false;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recordingEnabled = true;
                }
            }, 1000);
        }
    }


    public static void open(final Activity activity, final Limit4UseListenner listener, final Bundle bundle) {
        VoiceHomeTwoActivity.limitListener = listener;
        final Intent intent = new Intent(activity, VoiceHomeTwoActivity.class);
        // The bundle is passed as the start options.
        activity.startActivity(intent, bundle);
    }


    public final void showDeleteConfirm(int position) {
        // A new dialog is built each time, and DeleteRecordCallback gets the row position.
        ConfirmDialog.builder()
                .setTitle("删除语音")
                .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
                .setRightListenner(new DeleteRecordCallback(this, position))
                .build()
                .show(getSupportFragmentManager(), "voice_home_delete_item");
    }

    /**
     * Description: 校验功能的使用限制，录音时按剩余时长开始计时
     */
    public final boolean checkRecordLimit(int code, boolean showDialog) {
        // The code is stored before any check, so a later consumeLimit charges it even when the
        // checks below are skipped.
        limitCode = code;

        if (VoiceHomeTwoActivity.limitListener != null) {
            // The listener is asked about rule 1027 whatever code is passed. A true answer lets
            // every action through without a bean lookup.
            if (!VoiceHomeTwoActivity.limitListener.rule(1027)) {

                Limit4UseBean bean = DataBaseMgr.getInstance().getLimit2Code(code);

                if (bean != null) {

                    if (1027 == code) {

                        // Any previous limit timer is cancelled before a new recording check.
                        if (limitTimer != null) {
                            limitTimer.cancel();
                        }

                        if (bean.getTime() > 0) {
                            recordStartTime = System.currentTimeMillis();

                            // The timer runs for the remaining time plus 1 s, with one interval of
                            // the same length, so 60,000 ms left gives 61,000 ms.
                            limitTimer = new RecordLimitTimer(VoiceHomeTwoActivity.this, bean.getTime() + 1000, bean.getTime() + 1000);
                            limitTimer.start();

                            return true;
                        }
                    } else {

                        if (bean.getCount() > 0) {
                            return true;
                        }
                    }
                } else {
                    // Without a bean, the action is refused.
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }

                // A refusal calls intercept only when showDialog is set, and auto play passes
                // false.
                if (showDialog) {
                    VoiceHomeTwoActivity.limitListener.intercept(code);

                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void handleEvent(HuDunEvent<?> event) {
        // Event code 110 stops and drops the current play view.
        if (event.getEventCode() == 110) {
            // 停止当前播放控件
            if (this.currentPlayView != null) {
                this.currentPlayView.stopPlay();
            }
            this.currentPlayView = null;
        }
    }


    public final void translateRecord(TranslateRecord record) {
        // Records without original text or without either language are skipped.
        if (record != null && !TextUtils.isEmpty(record.getContentOrig()) && record.getLanguageTo() != null && record.getLanguageFrom() != null) {
            // State 1 is stored and shown before the request, and TranslationResultCallback
            // handles the outcome.
            record.setTranslateState(1);
            // indexOf finds the row by equals. A record that is not in the list is still saved and
            // translated.
            int index = recordAdapter.getData().indexOf(record);

            if (index != -1) {
                recordAdapter.setData(index, record);
                clearAllView.setVisibility(View.VISIBLE);
            }
            DataBaseMgr.getInstance().updateTranslateRecord(record);

            String fromLang = record.getLanguageFrom().getTranslateCode();
            String toLang = record.getLanguageTo().getTranslateCode();
            translateComponent.translationText(this, record.getContentOrig(), fromLang, toLang, new TranslationResultCallback(VoiceHomeTwoActivity.this, record));
        }
    }

    /**
     * Description: 播放音频相关操作 路由IVoicePlayer
     */
    @Override
    public void startPlay(String fileName) {
        // Player routing does nothing until the service is bound.
        if (voicePlayer != null) {
            voicePlayer.startPlay(fileName);
        }
    }

    @Override
    public void stopPlay() {
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
    }
}
