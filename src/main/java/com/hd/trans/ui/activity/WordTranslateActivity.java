/*
 * Runs a live camera word-translation page: frames from the camera are cropped to an on-screen
 * focus box, the text found in them is sent for translation, and the result is shown, saved as a
 * history record and can be spoken, collected, copied or shared. initData builds the views, the
 * lens engine (paused at once), the translation component and the voice player, then initViewModel
 * sets the saved languages, whose observers rebuild the engine and start the preview. Frame
 * handling starts only after the use button passes checkLimit, and the page ignores results while
 * it is in demo mode or a word is locked. A finished translation flows from TransactorCallback
 * into a record, through the view model into showRecord, and through message 102 to the result
 * panel; a failure sends message 103, which pauses frames until retry. The static limitListener
 * set by open() decides usage limits and permission handling for every guarded action.
 */
package com.hd.trans.ui.activity;

import app.sdk.core.permission.PermissionHelper2;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.camera.CameraConfiguration;
import com.hd.trans.camera.FrameMetadata;
import com.hd.trans.camera.LensEngine;
import com.hd.trans.camera.LensEnginePreview;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareItemBean;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.huawei.hms.mlsdk.text.MLText;
import android.graphics.Bitmap;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.transactor.WordTransactor;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.hd.trans.utils.CamParaUtil;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.ScreenUtil;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.utils.VoicePlayUtil;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.widgets.views.overlay.GraphicOverlay;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * 摄像头取词
 */
public class WordTranslateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static so that open() can hand it over before the page exists. When it is null, checkLimit
     * passes every action and playVoice checks storage permissions itself. Only open() assigns it,
     * so it keeps its last value after this page closes.
     */
    public static Limit4UseListenner limitListener;

    /**
     * Set on each completed translation and read by copy, share and showRecord, which puts
     * translatedText into the translation view.
     */
    public String originalText;
    public String translatedText;
    public LanguageDialog languageDialog;
    /**
     * Tells the language dialog which side was tapped: the source row sets it true and the target
     * row sets it false just before the dialog opens.
     */
    public boolean isFromSide = true;
    public HomeTextModel viewModel;
    /**
     * initViews sets this to true and shows the demo layout; while it is true the result handler
     * drops every message. Only the use button clears it, after its limit check passes.
     */
    public boolean isDemo;

    public View toLayout;
    public View fromLayout;
    /**
     * Source translate code the lens engine was last rebuilt for; updateFromLanguage compares each
     * new code with it to decide whether to rebuild.
     */
    public String translateCode;
    /**
     * Only the three-argument open() sets this; the two-argument overload leaves the earlier
     * value, which initViews reads to show or hide the collect button.
     */
    public static boolean collectVisible = true;

    /**
     * 相机设置
     */
    public CameraConfiguration cameraConfig;
    public LensEnginePreview lensPreview;
    public LensEngine lensEngine;
    public GraphicOverlay graphicOverlay;
    /**
     * 聚焦框
     */
    public View cutView;
    public View previewContainer;
    public WordTransactor transactor;
    /**
     * 摄像头方向
     */
    public int facing;
    public TextView tipsText;
    public HdTranslateComponent translateComponent;
    /**
     * Reset to the current time whenever frame handling restarts: on unlock, on retry and on the
     * use button.
     */
    public long lastCaptureTime;

    public VoicePlayUtil voicePlayer;
    public PermissionHelper2 permissionHelper = new PermissionHelper2();
    public VoicePlayView currentVoiceView;
    public ShareDialog shareDialog;
    /**
     * Built on the first formatTimestamp call and reused afterwards.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Message 103 clears this and only the retry button sets it again. While it is false the
     * handler drops every message, so a later success cannot reopen the result panel before retry.
     */
    public boolean resultAllowed = true;
    /**
     * Set once initLensEngine attaches a transactor without an exception; onResume rebuilds the
     * engine only while this is still false.
     */
    public boolean transactorReady = false;
    /**
     * 是否锁定单词
     */
    public boolean locked = false;
    /**
     * 取词结果消息处理
     */
    public Handler handler = new ResultHandler(this);
    /**
     * Created by the field initializer, so it uses the looper of the thread that constructs the
     * activity. As an inner class it reads the activity's fields directly; the weak reference only
     * stops handling once the activity is gone. It is also handed to WordTransactor and used to
     * poll the focus box size.
     */
    public class ResultHandler extends Handler {
        public WeakReference<WordTranslateActivity> activityRef;

        public ResultHandler(WordTranslateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            WordTranslateActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Demo mode and a locked word both drop results, so the shown word does not change
            // under the user.
            if (isDemo || locked) {
                return;
            }

            // 如果不能展示结果
            if (!resultAllowed) {
                return;
            }

            // onTranslateFailed sends 103, and onTranslateCompleted sends 102 after it has already
            // set the texts and the record.
            switch (msg.what) {
                // 取词失败
                case 103:
                    // 失败后停止展示结果, 等待重试
                    resultAllowed = false;

                    // 停止语音播放
                    stopVoice();

                    // Failure swaps the result panel for the empty panel with its retry button;
                    // frames stay paused until that button restarts them.
                    resultPart.setVisibility(View.GONE);
                    resultNone.setVisibility(View.VISIBLE);

                    if (lensEngine != null) {
                        lensEngine.pauseHandlePreviewFrame();
                    }
                    break;
                // 查到结果
                case 102:
                    if (resultAllowed) {
                        // The texts were filled in before this message was sent, so only the panel
                        // visibility changes here.
                        resultPart.setVisibility(View.VISIBLE);
                        resultNone.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Recognized text last sent for translation. Later frames with the same text are skipped. It
     * is cleared on failure, or when a result arrives while locked, so that the same words can be
     * translated again.
     */
    public String lastOriginal;
    public String lastTranslated;

    /**
     * Last code given to checkLimit; checkLimit reads it again when it deducts a use.
     */
    public int limitCode;

    /**
     * Set by updateDiscernState from the target language; the switch button swaps languages only
     * while this is true.
     */
    public boolean supportsDiscern;

    public TextView retryView;
    public View transPart;
    public TextView originalView;
    public View demoLayout;
    public View cameraButton;
    public TextView transView;
    public LinearLayout resultPart;
    public LinearLayout resultNone;
    public TextView fromLangText;
    public TextView toLangText;
    public ImageView switchView;
    public TextView statusTips1;
    public TextView statusTips2;
    public TextView useButton;

    public ImageView flashlightView;
    public ImageTextView collectView;
    public ImageTextView copyView;
    public ImageTextView shareView;
    public ShareTextFileManager shareFileManager;
    public TranslateRecord currentRecord;

    public VoicePlayView fromVoiceView;
    public VoicePlayView toVoiceView;

    /**
     * Both overloads replace the static listener before starting the page. This one leaves
     * collectVisible unchanged.
     */
    public static void open(Context context, Limit4UseListenner limitListenner) {
        limitListener = limitListenner;
        context.startActivity(new Intent(context, WordTranslateActivity.class));
    }

    public static void open(Context context, Limit4UseListenner limitListenner, boolean collect) {
        limitListener = limitListenner;
        collectVisible = collect;
        context.startActivity(new Intent(context, WordTranslateActivity.class));
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_translate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 记录页面浏览
        TransInit.getTrackerListener().view("取词翻译页面");

        if (savedInstanceState != null) {
            facing = savedInstanceState.getInt("facing");
        }

        lensPreview = findViewById(R.id.live_preview);
        graphicOverlay = findViewById(R.id.live_overlay);

        cameraConfig = new CameraConfiguration();

        // 预览宽高以横向数据进行传递
        cameraConfig.setPreviewWidth(ScreenUtil.getScreenHeight(this));
        // Example: on a 1080x2340 portrait screen the preview is set to 2340 wide and 1080 high.
        // initLensEngine later scales view coordinates by this height divided by the container
        // width.
        cameraConfig.setPreviewHeight(ScreenUtil.getScreenWidth(this));

        cameraConfig.setCameraFacing(facing);

        // 取词间隔 3000 毫秒
        cameraConfig.setDelayMs(3000);

        // 初始化UI控件
        initViews();

        // 判断当前是横屏还是竖屏
        int newOrientation = getResources().getConfiguration().orientation;

        initLensEngine();
        // Stays paused until the use button passes its limit check and calls
        // startHandlePreviewFrame.
        lensEngine.pauseHandlePreviewFrame();

        // 初始化翻译组件
        translateComponent = new HdTranslateComponent(this);
        // 将翻译组件注册为生命周期观察者
        getLifecycle().addObserver(translateComponent);

        // The TTS component and service bound here are released in onDestroy through unBindService
        // and releaseTtsComponent.
        voicePlayer = VoicePlayUtil.getInstance(WordTranslateActivity.class);
        voicePlayer.initTtsComponent(this);
        voicePlayer.bindService(this);

        // 初始化ViewModel
        initViewModel();
    }

    /**
     * The observers are registered before the languages are set. Because LiveData delivers only to
     * started owners, updateFromLanguage and updateToLanguage first run when the page starts, and
     * the first source delivery builds the engine and starts the preview.
     */
    public final void initViewModel() {
        // 初始化一个内部viewModel
        viewModel = new ViewModelProvider(this).get(HomeTextModel.class);
        viewModel.getOperateRecord().observe(this, this::showRecord);
        viewModel.getLanguageFrom().observe(this, this::updateFromLanguage);
        viewModel.getLanguageTo().observe(this, this::updateToLanguage);
        viewModel.getTranslateState().observe(this, this::onTranslateStateChanged);
        // Initializes the database here if nothing has yet, because the language lookups below
        // need it.
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(this);
        }

        // Names saved by saveLanguages on an earlier visit; the observers ignore a null language.
        String worFrom = PreferenceMgr.getInstance().getTranslatePreference().getWorTransFromLanguage();
        String worTo = PreferenceMgr.getInstance().getTranslatePreference().getWorTransToLanguage();

        // 源语种
        viewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(worFrom));

        // 目标语种
        viewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(worTo));

        // 字符提示
        LanguageTips tips = TransInit.getLanguageTipsMap().get(worFrom);
        // Expects the tips map to hold an entry for the source name. If that entry has no
        // word-translation text, the default tip string is used.
        if (TextUtils.isEmpty(tips.getTipsWordsTrans())) {
            tipsText.setText(R.string.tips_word_trans);
        } else {
            tipsText.setText(tips.getTipsWordsTrans());
        }

    }

    /**
     * If the preview fails to start, the engine is released and dropped. After that it is rebuilt
     * only by updateFromLanguage, or by onResume while transactorReady is false.
     */
    public final void startPreview() {
        if (lensEngine != null) {
            try {
                lensPreview.start(lensEngine, false);
            } catch (IOException e) {
                lensEngine.release();
                lensEngine = null;
            }
        }
    }

    /**
     * Both result panels start hidden and the demo layout is shown, so nothing appears until the
     * use button is tapped. Every clickable view here sends its clicks to onClick.
     */
    public final void initViews() {
        cutView = findViewById(R.id.view_cut);
        cameraButton = findViewById(R.id.btn_camera);
        previewContainer = findViewById(R.id.view1);
        findViewById(R.id.view2);
        findViewById(R.id.view_left);

        resultPart = findViewById(R.id.ll_result_part);
        resultNone = findViewById(R.id.ll_result_none);
        resultPart.setVisibility(View.GONE);
        resultNone.setVisibility(View.GONE);

        originalView = findViewById(R.id.tv_original);
        transView = findViewById(R.id.tv_trans);

        // 当前界面文本的 源 目标 控件
        fromLangText = findViewById(R.id.tv_from);
        toLangText = findViewById(R.id.tv_to);

        transPart = findViewById(R.id.rl_trans_part);

        statusTips1 = findViewById(R.id.tv_status_tips1);
        statusTips2 = findViewById(R.id.tv_status_tips2);

        demoLayout = findViewById(R.id.ll_demo);
        useButton = findViewById(R.id.tv_to_use);
        flashlightView = findViewById(R.id.iv_flashlight);

        // 翻译部分显示
        fromVoiceView = findViewById(R.id.view_voice_from);
        toVoiceView = findViewById(R.id.view_voice_to);

        collectView = findViewById(R.id.iv_menu_collect);
        collectView.setVisibility(collectVisible ? View.VISIBLE : View.GONE);

        copyView = findViewById(R.id.copy_layout);
        shareView = findViewById(R.id.share_layout);
        retryView = findViewById(R.id.tv_retry);
        switchView = findViewById(R.id.iv_switch);
        fromLayout = findViewById(R.id.ly_from);
        toLayout = findViewById(R.id.ly_to);
        tipsText = findViewById(R.id.tv_tips_words);

        fromLayout.setOnClickListener(this);
        toLayout.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        switchView.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        useButton.setOnClickListener(this);
        flashlightView.setOnClickListener(this);

        fromVoiceView.setOnClickListener(this);
        toVoiceView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        retryView.setOnClickListener(this);

        isDemo = true;
        demoLayout.setVisibility(View.VISIBLE);

        // Lets long recognized or translated text scroll inside its fixed-size view.
        originalView.setMovementMethod(ScrollingMovementMethod.getInstance());
        transView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * 初始化LensEngine
     * 并为其设置取词的 WordTransactor
     */
    public final void initLensEngine() {
        // The engine and its crop frame are built only when no engine is held, but the transactor
        // below is replaced on every call.
        if (lensEngine == null) {
            lensEngine = new LensEngine(this, cameraConfig, graphicOverlay);

            // 通过 handler 延迟获取聚焦框的尺寸
            handler.post(new Runnable() {
                public int i = 0;

                @Override
                public void run() {
                    int maxTime = 50;
                    if (cutView.getWidth() == 0 && i < maxTime) {
                        i++;
                        // 如果宽度获取不到, 100毫秒后继续获取尝试
                        handler.postDelayed(this, 100);
                        return;
                    }

                    // Worked example: with a preview height of 1080 and a container 540 wide, the
                    // ratio is 2.0. A focus box at left 100, top 300, size 200x80 then gives left
                    // 200, top (300 - 40) * 2 = 520, width 400 and height 160.
                    int previewSize = previewContainer.getWidth();
                    float previewRotioX = (float) cameraConfig.getPreviewHeight() / previewSize;

                    // 裁剪聚焦框的起始坐标
                    int leftX = (int) (cutView.getLeft() * previewRotioX);
                    // Half the box height is taken off the top before scaling, so the crop starts
                    // above the visible box.
                    int frameTopY = (int) ((cutView.getTop() - cutView.getHeight() / 2) * previewRotioX);

                    // 聚焦框大小
                    int cutWidth = (int) (cutView.getWidth() * previewRotioX);
                    int cutHeight = (int) (cutView.getHeight() * previewRotioX);

                    FrameMetadata.CutFrame frame = new FrameMetadata.CutFrame(leftX, frameTopY, cutWidth, cutHeight);
                    lensEngine.setCutFrame(frame);
                }
            });
        }

        // A new transactor gets the handler and becomes the engine's frame consumer.
        // transactorReady is set only when no exception is thrown.
        try {
            transactor = new WordTransactor(handler, this);

            lensEngine.setMachineLearningFrameTransactor(transactor);
            transactorReady = true;

            TransactorCallback callback = new TransactorCallback();
            // Receives the recognition callbacks; onDestroy clears it.
            transactor.listener = callback;

        } catch (Exception e) {
            // Shows the failure and leaves transactorReady false, so the next onResume tries
            // again.
            Toast.makeText(this, "Can not create image transactor: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Links recognition to translation: each distinct recognized text causes one translation
     * request, and the request's result is turned into a record and shown.
     */
    public class TransactorCallback implements WordTransactor.ResultCallback {

        /** A frame with no text: the last result stays. */
        public void onPreRecognize(Bitmap bitmap) {
        }

        /** A frame's words are translated; the result is kept as a record and shown (message 102). */
        public void onRecognizeResult(Bitmap bitmap, MLText text) {
            // Text is trimmed before it is compared with lastOriginal. Both languages must be set,
            // or the frame is ignored.
            String words = text.getStringValue().trim();
            HuDunLanguage from = viewModel.getLanguageFrom().getValue();
            HuDunLanguage to = viewModel.getLanguageTo().getValue();
            if (words.equals(lastOriginal) || from == null || to == null) {
                return;
            }
            // Set before the request, so frames with the same text are skipped while the request
            // is in flight.
            lastOriginal = words;
            translateComponent.translationText(WordTranslateActivity.this, words, from.getTranslateCode(), to.getTranslateCode(), new TranslateCallback() {
                @Override
                public void onTranslateCompleted(String data, String fromCode, String toCode, boolean status) {
                    // A result that arrives while a word is locked is thrown away, and
                    // lastOriginal is cleared so the same words are translated again after unlock.
                    if (locked) {
                        lastOriginal = null;
                        return;
                    }
                    // These fields must be set before setOperateRecord, because the showRecord
                    // observer reads translatedText. Message 102 then makes the panel visible.
                    originalText = words;
                    translatedText = data.trim();
                    lastTranslated = translatedText;
                    originalView.setText(words);
                    TranslateRecord record = new TranslateRecord();
                    record.setLanguageFrom(from);
                    record.setLanguageTo(to);
                    record.setContentOrig(words);
                    record.setContentTranslate(translatedText);
                    record.setTriggerTime(System.currentTimeMillis());
                    DataBaseMgr.getInstance().isContain(record);
                    // Each translation is stored in history with its trigger time; the collect
                    // button later saves the same record again with its new flag.
                    DataBaseMgr.getInstance().addTranslateRecord(record);
                    // The observer calls showRecord, which stops any voice playback and refreshes
                    // the collect icon.
                    viewModel.setOperateRecord(record);
                    handler.sendEmptyMessage(102);
                }

                @Override
                public void onTranslateFailed(int code, String msg) {
                    // Clearing lastOriginal lets retry resend the same text. Message 103 pauses
                    // frame handling and shows the empty panel.
                    lastOriginal = null;
                    handler.sendEmptyMessage(103);
                }
            });
        }
    }

    /**
     * 格式化时间
     *
     * @return yyyyMMdd_HHmmss 格式的当前时间
     */
    public final String formatTimestamp() {
        // Uses the default locale. The result is fifteen characters, digits around one underscore,
        // and is used as the base name for shared files.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return dateFormat.format(new Date().getTime());
    }

    /**
     * 显示语言列表弹窗
     */
    public final void showLanguageDialog() {
        // requireNonNull throws if either language is unset. The dialog gets isFromSide so it
        // opens on the tapped side.
        languageDialog = new LanguageDialog(Objects.requireNonNull(viewModel.getLanguageFrom().getValue()),
                Objects.requireNonNull(viewModel.getLanguageTo().getValue()), isFromSide,
                LanguageDialogType.WORD, LanguageDialogType.TO_TEXT);
        languageDialog.show(getSupportFragmentManager(), "LanguageDialog");
        languageDialog.setOnLanguageChangedListener(this::saveLanguages);
    }

    /**
     * 保存用户选择的语言
     */
    private void saveLanguages(HuDunLanguage languageFrom, HuDunLanguage languageTo, HuDunLanguage languageWriting) {
        // Each language is pushed to the view model, whose observers update the labels and the
        // engine. Its name is saved for the next visit's initViewModel.
        viewModel.setLanguageFrom(languageFrom);
        PreferenceMgr.getInstance().getTranslatePreference().saveWorTransFromLanguage(languageFrom.getName());
        viewModel.setLanguageTo(languageTo);
        PreferenceMgr.getInstance().getTranslatePreference().saveWorTransToLanguage(languageTo.getName());
    }

    /**
     * 改变当前取词控件的源语言文本
     */
    private void updateFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromLangText.setText(language.getName());
            // The code is saved on every delivery, but the engine is rebuilt below only when the
            // code differs from translateCode.
            PreferenceMgr.getInstance().getTranslatePreference().saveWorTransCode(language.getTranslateCode());

            // 取指 编码
            String tCode = language.getTranslateCode();
            // translateCode is empty on the first delivery, so the first source language always
            // rebuilds the engine and starts the preview.
            if (TextUtils.isEmpty(this.translateCode) || !this.translateCode.equals(tCode)) {

                // 释放当前实例
                this.translateCode = tCode;
                if (lensEngine != null) {
                    // The released engine is passed to initLensEngine, which attaches a fresh
                    // transactor. The preview is then restarted and the camera is bound again to
                    // the preview surface.
                    lensEngine.release();
                }

                initLensEngine();
                // 继续启动预览
                startPreview();

                // 重新绑定预览画面
                if (lensEngine != null && lensEngine.getCamera() != null) {
                    Camera camera = lensEngine.getCamera();
                    try {
                        camera.setPreviewDisplay(lensPreview.getSurfaceHolder());
                    } catch (IOException e) {
                        // A failed rebind is only logged; the page stays open without a preview.
                        Log.d("WordTranslateActivity", "initViews IOException");
                    }
                }
            }
        }
    }

    /**
     * 改变当前取词控件的目标语言文本
     */
    private void updateToLanguage(HuDunLanguage language) {
        if (language != null) {
            // The target language also decides whether the switch button can swap languages.
            toLangText.setText(language.getName());

            // 当前识别语言是否支持换位识别
            updateDiscernState(language);
        }
    }

    /**
     * 查找记录时，显示文本
     *
     * @param record 记录
     */
    private void showRecord(TranslateRecord record) {
        // 停止语音播放
        stopVoice();

        // currentRecord is what the collect and voice buttons act on.
        this.currentRecord = record;

        transPart.setVisibility(View.VISIBLE);

        // Shows the translatedText field, not the record's own text; both hold the latest
        // translation when this runs from the translation callback.
        transView.setText(translatedText);
        // 根据是否收藏, 设置收藏按钮状态
        Drawable topDrawable = collectView.getCompoundDrawables()[1];
        if (this.currentRecord.getIsCollected()) {
            topDrawable.setLevel(2);
        } else {
            topDrawable.setLevel(1);
        }
        // Setting the drawable again makes the level change show.
        collectView.setCompoundDrawables(null, topDrawable, null, null);
    }

    // 翻译选择页面 滑动交换
    public final void swapLanguages() {
        // 源语种 自动检测时 禁止切换
        if ("自动检测".equals(viewModel.getLanguageFrom().getValue().getName())) {
            // Source must be set. An auto-detect source cannot become a target, so the swap is
            // refused with a toast.
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }

        // Each row slides across by its own width plus the switch icon and ends where the other
        // row was. For example, rows 300 wide and an icon 60 wide move by +360 and -360.
        int move = fromLayout.getWidth();
        int offsetX = move + switchView.getWidth();

        TranslateAnimation animationLeft = new TranslateAnimation(0, offsetX, 0, 0);
        animationLeft.setDuration(600);
        // fillAfter keeps the rows at their end positions until the animation is cancelled.
        animationLeft.setFillAfter(true);
        fromLayout.startAnimation(animationLeft);
        fromLayout.bringToFront();

        int offsetRight = -toLayout.getWidth() - switchView.getWidth();
        TranslateAnimation animationRight = new TranslateAnimation(0, offsetRight, 0, 0);
        animationRight.setDuration(600);
        animationRight.setFillAfter(true);
        toLayout.startAnimation(animationRight);
        toLayout.bringToFront();

        animationLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The languages swap only when the left animation ends. The observers update both
                // labels, and the lens engine is rebuilt if the new source translate code differs.
                HuDunLanguage temp = viewModel.getLanguageFrom().getValue();
                viewModel.setLanguageFrom(viewModel.getLanguageTo().getValue());
                viewModel.setLanguageTo(temp);

                // 切换为 常规选择翻译状态
                viewModel.setTranslateState(0);
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationRight.setAnimationListener(new Animation.AnimationListener() {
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

    @Override
    public void handleEvent(HuDunEvent<?> event) {
        // Event 110 stops only the current voice view's playing state; the voice player itself is
        // not stopped here.
        switch (event.getEventCode()) {
            case 110:
                if (currentVoiceView != null) {
                    currentVoiceView.stopPlay();
                }
                break;
            default:
        }
    }

    public final void stopVoice() {
        // The view is stopped first if it is playing, then the player is stopped in every case.
        if (currentVoiceView != null && currentVoiceView.isPlaying()) {
            currentVoiceView.stopPlay();
        }
        voicePlayer.stopPlay();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 快速双击判定.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        // 锁定单词
        if (id == R.id.btn_camera) {
            // 锁定
            if (!locked) {
                // A word can be locked only while a result is showing. Locking pauses frame
                // handling until unlock resumes it.
                if (resultPart.getVisibility() == View.VISIBLE) {
                    // Locking pauses frame handling, and any translation that arrives while locked
                    // is thrown away.
                    if (lensEngine != null) {
                        lensEngine.pauseHandlePreviewFrame();
                    }
                    locked = true;
                    statusTips1.setVisibility(View.VISIBLE);
                    statusTips2.setText("取消\n锁定");
                    TransInit.getTrackerListener().click("取词翻译", "锁定单词");

                } else {
                    ToastUtils.showNormal("您还没有取词");
                }
            } else {
                // Unlock resumes frames and hides the result. lastOriginal is left as it was, so
                // the same words are not translated again until different text is recognized.
                if (lensEngine != null) {
                    lensEngine.startHandlePreviewFrame();
                }
                locked = false;
                lastCaptureTime = System.currentTimeMillis();
                statusTips1.setVisibility(View.GONE);
                statusTips2.setText("锁定\n单词");

                resultPart.setVisibility(View.GONE);
                TransInit.getTrackerListener().click("取词翻译", "取消锁定");
            }

        } else if (id == R.id.iv_back) {// 返回
            finish();

        } else if (id == R.id.tv_retry) {// 重试
            TransInit.getTrackerListener().click("取词翻译", "重试");

            // lastOriginal was cleared by the failure, so the first recognized text after retry is
            // translated again.
            if (lensEngine != null) {
                lensEngine.startHandlePreviewFrame();
            }
            resultAllowed = true;
            resultNone.setVisibility(View.GONE);
            lastCaptureTime = System.currentTimeMillis();

        } else if (id == R.id.ly_from) {// 切换源文本语言
            isFromSide = true;
            showLanguageDialog();
            viewModel.setTranslateState(0);

        } else if (id == R.id.ly_to) {// 切换目标文本语言
            isFromSide = false;
            showLanguageDialog();
            viewModel.setTranslateState(0);

        } else if (id == R.id.iv_switch) {// 转换源文本和目标文本显示
            // Only a target language whose discern value is 1 allows the swap.
            if (supportsDiscern) {
                swapLanguages();
            }

        } else if (id == R.id.tv_to_use) {

            // 限次使用检查
            if (checkLimit(1044)) {
                // The only place frames first start; demo mode ends only when this limit check
                // passes.
                if (lensEngine != null) {
                    lensEngine.startHandlePreviewFrame();
                }

                demoLayout.setVisibility(View.GONE);
                isDemo = false;
                lastCaptureTime = System.currentTimeMillis();
            }

        } else if (id == R.id.iv_flashlight && lensEngine != null) {
            // 手电筒: 自动 -> 开启 -> 关闭 循环切换
            int level = flashlightView.getDrawable().getLevel() + 1;
            if (level > 3) {
                level = 1;
            }
            if (level == 1) {
                CamParaUtil.turnAuto(lensEngine.getCamera());
            } else if (level == 2) {
                CamParaUtil.turnOn(lensEngine.getCamera());
            } else if (level == 3) {
                CamParaUtil.turnoff(lensEngine.getCamera());
            }
            flashlightView.setImageLevel(level);

        } else if (id == R.id.view_voice_from) {
            // 播放源文本
            // 记录点击事件内容
            TransInit.getTrackerListener().click("取词翻译", "语音播放");
            // Source text uses limit code 1040 and translated text uses 1041; playVoice checks
            // permissions first.
            playVoice(fromVoiceView, false, 1040);

        } else if (id == R.id.view_voice_to) {
            // 播放目标文本
            // 记录点击事件内容
            TransInit.getTrackerListener().click("取词翻译", "语音播放");
            playVoice(toVoiceView, true, 1041);

        } else if (id == R.id.iv_menu_collect) {
            // 收藏
            // 记录点击事件内容
            TransInit.getTrackerListener().click("取词翻译", "收藏");

            // Toggles the flag, saves the record and posts it again, so showRecord redraws the
            // collect icon. Nothing happens before the first translation.
            if (currentRecord != null) {
                if (currentRecord.getIsCollected()) {
                    currentRecord.setIsCollected(false);
                    ToastUtils.showNormal(R.string.collection_cancel);
                } else {
                    currentRecord.setIsCollected(true);
                    ToastUtils.showSuccess(R.string.collection_success);
                }

                DataBaseMgr dataBaseMgr = DataBaseMgr.getInstance();
                dataBaseMgr.isContain(currentRecord);
                dataBaseMgr.addTranslateRecord(currentRecord);
                viewModel.setOperateRecord(currentRecord);
            }

        } else if (id == R.id.copy_layout) {
            // 拷贝翻译文本

            // 记录点击事件内容
            TransInit.getTrackerListener().click("取词翻译", "复制翻译结果");

            // 限次使用检查
            if (checkLimit(1020)) {
                // Copies the translatedText field, which is null before any translation has
                // completed.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("翻译结果", translatedText));
                ToastUtils.showNormal(getResources().getString(R.string.copy_success_tips));
            }

        } else if (id == R.id.share_layout) {
            // 分享

            // 记录点击事件内容
            TransInit.getTrackerListener().click("取词翻译", "分享");

            // The dialog is built once and reused. Positions map to a .doc name with type 2, a
            // name without extension with type 7, and a .pdf name with type 6. Each is checked
            // against its own limit code, and the dialog closes whether or not the check passes.
            if (shareDialog != null) {
                shareDialog.show(getSupportFragmentManager(), "WordTransLateActivity");
            } else {
                ArrayList<ShareItemBean> list = new ArrayList<>();
                list.add(new ShareItemBean(R.mipmap.text_icon_share_word, getResources().getString(R.string.export_word)));
                list.add(new ShareItemBean(R.mipmap.text_icon_share_txt, getResources().getString(R.string.export_txt)));
                list.add(new ShareItemBean(R.mipmap.text_icon_share_pdf, getResources().getString(R.string.export_pdf)));
                shareDialog = ShareDialog.builder()
                        .setList(list)
                        .setButtonColor(TransInit.getPrimaryColor())
                        .setItemClickListenner(new ShareDialog.OnShareItemClickListenner() {
                            @Override
                            public void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int position) {

                                if (shareFileManager == null) {
                                    // Built on the first share tap and reused for later ones.
                                    shareFileManager = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(), Objects.requireNonNull(WordTranslateActivity.this));
                                }

                                switch (position) {
                                    case 0:
                                        if (checkLimit(1021)) {
                                            shareFileManager.shareTextFile(StringUtils.template(originalText, translatedText), formatTimestamp() + ".doc", 2);
                                        }
                                        break;
                                    case 1:
                                        if (checkLimit(1022)) {
                                            shareFileManager.shareTextFile(StringUtils.template(originalText, translatedText), formatTimestamp(), 7);
                                        }
                                        break;
                                    case 2:
                                        if (checkLimit(1023)) {
                                            shareFileManager.shareTextFile(StringUtils.template(originalText, translatedText), formatTimestamp() + ".pdf", 6);
                                        }
                                        break;
                                    default:
                                        break;

                                }
                                // 关闭弹窗
                                dialog.dismiss();
                            }
                        })
                        .build(false);
                shareDialog.show(getSupportFragmentManager(), "WordTransLateActivity");
            }
        }
        // Every click path except the fast-repeat return ends here, so each handled tap is
        // reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Storage permissions must be granted before playback. With a partner listener, the listener
     * always receives 1041 as its code, while the limit check inside the callback uses the
     * limitCode argument.
     */
    public final void playVoice(VoicePlayView voicePlayView, boolean isToLanguage, final int limitCode) {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

        // 由合作方处理权限申请
        if (limitListener != null) {
            limitListener.interceptPermission(WordTranslateActivity.this, 1041, permissions, new PermissionCallback() {
                @Override
                public void doNext() {
                    if (checkLimit(limitCode)) {
                        playVoiceInternal(WordTranslateActivity.this, voicePlayView, isToLanguage);
                    }
                }
            });
        }
        // 自行检查 文件读写 权限
        else {
            PermissionHelper2 helper = permissionHelper;
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void doNext() {
                    if (checkLimit(limitCode)) {
                        playVoiceInternal(WordTranslateActivity.this, voicePlayView, isToLanguage);
                    }
                }
            };
            // Runs at once when both permissions are already held; otherwise it requests them with
            // code 9988 and the callback runs through PermissionHelper2's result handling.
            if (helper.hasPermissions(this, permissions)) {
                callback.doNext();
            } else {
                helper.requestPermissions(this, permissions, 9988, new PermissionHelper2.PermissionRequestCallback(helper, callback, this));
            }
        }
    }

    /**
     * With no listener every action passes. If the listener's rule passes, the action passes
     * without counting. Otherwise a missing or empty stored count calls intercept and refuses.
     * Else, since limitCode equals code, the same rule check repeats and one use is deducted; for
     * example a count of 3 becomes 2 and success gets 2.
     */
    public final boolean checkLimit(int code) {
        this.limitCode = code;
        // 如果合作方没有进行限制，默认全部放行
        if (limitListener == null) {
            return true;//默认不拦截放行
        }

        // 合作方自定义规则不通过时, 按剩余次数判断
        if (!limitListener.rule(code)) {

            // 取当前限制使用的对象.
            Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(code);

            if (limit4UseBean == null || limit4UseBean.getCount() <= 0) {
                limitListener.intercept(code);
                return false;
            }

            // 扣减一次使用次数
            if (limitListener != null && !limitListener.rule(limitCode)) {
                Limit4UseBean limitBean = DataBaseMgr.getInstance().getLimit2Code(limitCode);

                if (limitBean != null && limitBean.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limitBean);

                    // 回调
                    limitListener.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).getCount(), 0L);
                }
            }
            return true;
        }

        return true;
    }

    /**
     * The setTranslateState(0) calls in this class arrive here and have no effect.
     */
    public final void onTranslateStateChanged(int state) {
    }

    /**
     * 播放文本实现
     *
     * @param activity        当前页面
     * @param voicePlayView   播放主控件
     * @param isToLanguage    是否为目标语种
     */
    public static void playVoiceInternal(WordTranslateActivity activity, VoicePlayView voicePlayView, boolean isToLanguage) {

        // 停止上一次播放
        if (activity.voicePlayer.isPlaying()) {
            // Any earlier synthesis playback is stopped before the new one starts.
            activity.voicePlayer.stopPlay();
        }

        // The previous view's loading state is ended. Tapping the view that is already playing
        // only stops it.
        if (activity.currentVoiceView != null) {
            activity.currentVoiceView.loadingComplete();
            if (activity.currentVoiceView.isPlaying()) {
                activity.currentVoiceView.stopPlay();
                // 再次点击正在播放的控件时只停止播放
                if (activity.currentVoiceView == voicePlayView) {
                    return;
                }
            }
        }
        // The tapped view becomes current even when the record check below returns, so later stops
        // act on it.
        activity.currentVoiceView = voicePlayView;
        TranslateRecord record = activity.currentRecord;
        if (record == null || record.getLanguageFrom() == null || record.getLanguageTo() == null
                || TextUtils.isEmpty(record.getContentTranslate())
                || TextUtils.isEmpty(record.getContentOrig())) {
            return;
        }

        // The target side speaks the translation and the source side speaks the original. The
        // reverse flag swaps which language's TTS code is used: not reversed, the target side uses
        // the target language's code; reversed, it uses the source language's code.
        String text = isToLanguage ? record.getContentTranslate() : record.getContentOrig();

        // 当前是否为翻译模式下播放切换后的语种 : ? 翻译文本 : 原文本
        String soundCode = isToLanguage ? (record.getIsReverse() ? record.getLanguageFrom() : record.getLanguageTo()).getTtsCode() : (record.getIsReverse() ? record.getLanguageTo() : record.getLanguageFrom()).getTtsCode();

        // The text is first turned into an audio file. Every callback uses
        // activity.currentVoiceView as it is when the callback runs, which may differ from the
        // tapped view if another view was tapped meanwhile.
        activity.voicePlayer.executeCompositeFile(soundCode, text, new VoiceComposeListener() {

            @Override
            public void onStarting() {
                activity.currentVoiceView.loading();
            }

            // Plays only while the page can still take callbacks, on the view current at that time.
            @Override
            public void onCompleted(String file) {
                activity.currentVoiceView.loadingComplete();
                if (!(activity.isDestroyed() || activity.isFinishing())) {
                    activity.currentVoiceView.startPlay();
                    activity.voicePlayer.startPlay(file);
                }
            }

            @Override
            public void onDownloadFailed() {
                activity.currentVoiceView.loadingFailed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the page stops any speech.
        stopVoice();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The engine is rebuilt only while no transactor has been attached. The preview starts on
        // every resume and onStop stops it.
        if (!transactorReady) {
            initLensEngine();
        }
        startPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Expects initLensEngine to have created a transactor. Removing the handler's callbacks
        // also stops a pending focus box poll.
        transactor.listener = null;
        handler.removeCallbacksAndMessages(null);

        if (lensEngine != null) {
            lensEngine.release();
            lensEngine = null;
        }

        // 移除 内部属性的观察者绑定.
        viewModel.getTranslateState().removeObservers(this);
        // The LiveData observers bound to this page are removed here; the translation component is
        // detached from the lifecycle and the voice service is released.
        viewModel.getLanguageFrom().removeObservers(this);
        viewModel.getLanguageTo().removeObservers(this);
        // 释放翻译组件
        getLifecycle().removeObserver(translateComponent);

        voicePlayer.unBindService(this);
        voicePlayer.releaseTtsComponent(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the camera preview; onResume starts it again.
        lensPreview.stop();
    }

    /**
     * 切换当前识别语言是否支持 识别
     */
    public final void updateDiscernState(HuDunLanguage to) {

        // Value 1 turns on swapping and shows the swap icon; any other value shows the one-way
        // arrow and turns swapping off.
        if (to.getSupportDiscern() == 1) {
            switchView.setImageResource(R.mipmap.icon_change);
            supportsDiscern = true;
        } else {
            switchView.setImageResource(R.mipmap.icon_trans_right);
            supportsDiscern = false;
        }

    }

}
