/*
 * Runs a voice translation screen where the user records speech in one of two chosen languages,
 * watches the live recognized text, and turns each finished session into a translated record at
 * the top of a list. A session ends by a tap on the end button, by four seconds with no new text,
 * or by a recognition failure. Each of these paths saves the text, inserts it at position 0 and
 * sends it for translation. Rows can be replayed as speech through a bound play service (the
 * activity forwards its own IVoicePlayer calls to it), edited and re-translated, copied, shared or
 * deleted. The static limitListener gates actions: checkLimit stores the action code in limitType,
 * and a later consumeLimit charges that same code. The view model's state (0 idle, 1 recording)
 * drives the buttons and the recognition panel through observers.
 */
package com.hd.trans.ui.activity;

import com.hd.trans.utils.CacheFileHelper;
import common.trans.core.utils.PermissionHelper2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.R;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordVoiceAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.component.HdRecognitionComponent;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.hd.trans.ui.service.VoicePlayService;
import com.hd.trans.utils.NotificationUtil;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.StringUtils;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoicePlayView;
import com.hd.trans.widgets.VoiceRecordHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.support.ui.callback.DeleteConfirmListener;
import app.core.support.ui.callback.InterceptPermissionListener;
import app.core.support.ui.callback.RecordPermissionListener;
import app.core.support.ui.callback.ShareItemListener;
import app.core.support.ui.callback.TranslateResultListener;
import app.core.support.ui.callback.VoiceDownloadListener;
import app.core.support.ui.callback.VoiceLimitTimer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the state that ties recording, playback and limits together. Most fields are public so
 * that listener classes built with this activity as an argument can reach them.
 */
public class VoiceHomeActivity extends BaseActivity implements IVoicePlayer {

    /**
     * Static, so it outlives the activity and is shared by every instance; open() sets it. When it
     * is null, every checkLimit passes, consumeLimit does nothing and permissions are requested
     * locally.
     */
    public static Limit4UseListenner limitListener;
    public TextView fromLanguageView, toLanguageView, leftButtonText, rightButtonText;
    public View leftExchangeBg, rightExchangeBg;
    public ImageView exchangeButton, backButton;
    public RecyclerView recordList;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyTipsLayout;

    public HomeVoiceModel voiceModel;
    public RecordVoiceAdapter recordAdapter;
    /**
     * Stores the service's binder as voicePlayer once the bind from onStart connects; until then
     * startPlay, stopPlay and isPlaying on this activity quietly do nothing or report false.
     */
    public ServiceConnection playServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast needs the service to hand back a binder that implements IVoicePlayer.
            voicePlayer = (IVoicePlayer) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    public IVoicePlayer voicePlayer;
    /**
     * The row view whose play or loading icon matches the current playback; set to null whenever
     * playback is torn down so that a later tap is treated as a fresh start.
     */
    public VoicePlayView currentPlayView;

    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;
    public HdTtsDownloadComponent ttsDownloadComponent;

    public RelativeLayout endRecordLayout;
    public Chronometer recordChronometer;
    public TextView recognizedText;
    public LinearLayout recognitionLayout;
    public NestedScrollView recognitionScroll;
    public TextView toastView;
    public TextView clearAllView;
    public RelativeLayout leftButton;
    public RelativeLayout rightButton;
    /**
     * True when the right button started the session; it then records in the "to" language and the
     * saved record has its languages swapped.
     */
    public boolean isReverse;

    @Override
    public int getLayoutId() {
        return R.layout.aty_homevoice;
    }

    public ClipboardManager clipboardManager;
    public ShareDialog shareDialog;
    public ShareTextFileManager shareFileManager;
    public Toast toast;

    /**
     * Touch coordinates for dragging the clear-all button: down* is where the gesture began and
     * last* is the previous move event, so each move applies only the new delta.
     */
    public int downRawX;
    public int downRawY;
    public int lastRawX;
    public int lastRawY;
    public View.OnTouchListener clearAllTouchListener = new View.OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the clear-all view is handled; any other view gets true and so has its events
            // consumed.
            if (view.getId() == R.id.clear_all) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = lastRawX = (int) motionEvent.getRawX();
                        downRawY = lastRawY = (int) motionEvent.getRawY();
                        // Returning false on down lets the view go on to its normal click handling
                        // if the gesture ends up being a tap.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        int rawX = (int) motionEvent.getRawX();
                        int rawY = (int) motionEvent.getRawY();

                        int dx = rawX - lastRawX;
                        int dy = rawY - lastRawY;
                        int top = clearAllView.getTop();
                        // Moves only inside bounds: up while the view's top is above 180 px, down
                        // while the bottom margin stays above 25 px. With bottomMargin 30, a move
                        // of dy 10 gives 20 and is refused; with top 200, dy -10 shifts the view
                        // up by 10.
                        if (dy < 0 && top > 180
                                || dy > 0 && clearAllParams.bottomMargin - dy > 25) {
                            // Top and bottom margins change by the same amount in opposite
                            // directions, so the view's height stays the same while it slides.
                            clearAllParams.topMargin += dy;
                            clearAllParams.bottomMargin -= dy;
                            clearAllView.setLayoutParams(clearAllParams);
                        }
                        // Updated on every move, even a refused one, so the next delta is measured
                        // from the finger and not from where the view stopped.
                        lastRawX = (int) motionEvent.getRawX();
                        lastRawY = (int) motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        rawX = (int) motionEvent.getRawX();
                        rawY = (int) motionEvent.getRawY();
                        // A gesture that ends within 20 px of its start on both axes counts as a
                        // tap; returning false lets the click listener open the clear
                        // confirmation. Longer drags return true so they do not click.
                        if (Math.abs(downRawX - rawX) < 20 && Math.abs(downRawY - rawY) < 20) {
                            return false;
                        }
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    };
    /**
     * The same LayoutParams object that bindViews reads from the view; the touch handler changes
     * its margins in place and sets it again to trigger a relayout.
     */
    public RelativeLayout.LayoutParams clearAllParams;

    /**
     * Shared by the left language box, the right language box and the swap icon; the view id tells
     * which action to take.
     */
    public View.OnClickListener exchangeClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // Rapid repeat taps are dropped, though the analytics call still runs on every return
            // path.
            if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Languages cannot change while the recognition panel is open, so a session's
            // languages stay fixed until it ends.
            if (recognitionLayout.getVisibility() == View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            int id = view.getId();
            if (id == R.id.icon_exchange) {
                exchangeLanguages();
            } else {
                // Both languages must already be loaded; requireNonNull throws before the dialog
                // is built if either is missing.
                HuDunLanguage from = voiceModel.getFromLanguage().getValue();
                Objects.requireNonNull(from);
                HuDunLanguage to = voiceModel.getToLanguage().getValue();
                Objects.requireNonNull(to);
                // The third argument is true for every id other than right_bt, so the left box and
                // any other caller open the dialog in its "from" mode.
                LanguageDialog dialog = new LanguageDialog(from,
                        to,
                        id != R.id.right_bt,
                        LanguageDialogType.VOICE,
                        LanguageDialogType.TO_VOICE);
                dialog.show(getSupportFragmentManager(), "LanguageDialog");
                dialog.setOnLanguageChangedListener(this::saveLanguages);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        // Updates both languages in the model and saves their names to preferences, so
        // initComponents can restore them by name the next time the screen opens.
        private void saveLanguages(HuDunLanguage a, HuDunLanguage b, HuDunLanguage reversibleA) {
            voiceModel.setFromLanguage(a);
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(a.getName());

            voiceModel.setToLanguage(b);
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(b.getName());
        }
    };

    public ConfirmDialog clearConfirmDialog;

    /**
     * Builds the dialog on the first call and reuses it afterwards. It is reached from both the
     * clear-all button and a pull-to-refresh.
     */
    public final void showClearConfirm() {
        if (clearConfirmDialog == null) {

            ConfirmDialog deleteDialog = ConfirmDialog.builder().
                    setContent(getResources().getString(R.string.confirm_tip)).
                    rightTxtColor(TransInit.getPrimaryColor()).
                    setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            //停止播放读操作
                            if (isPlaying()) {
                                stopPlay();
                                if (currentPlayView != null) {
                                    currentPlayView.stopPlay();
                                }
                            }

                            //移除内容
                            List<TranslateRecord> records = recordAdapter.getData();
                            recordAdapter.setNewInstance(null);
                            recordAdapter.removeAllFooterView();

                            // Closes the pull header in case a pull-to-refresh opened this dialog.
                            refreshLayout.finishRefresh();
                            emptyTipsLayout.setVisibility(View.VISIBLE);
                            clearAllView.setVisibility(View.GONE);

                            //removeRecordFiles
                            ttsDownloadComponent.deleteAllCache(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean hasDownload) {
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    DataBaseMgr.getInstance().deleteRecords(records);
                                }
                            });
                        }
                    }).
                    setLeftListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            // Cancel only closes the refresh header (100 ms delay, not successful,
                            // no more data), because a pull-to-refresh is one of the ways this
                            // dialog opens.
                            refreshLayout.finishRefresh(100, false, false);
                        }
                    }).build();

            clearConfirmDialog = deleteDialog;
        }

        clearConfirmDialog.show(getSupportFragmentManager(), "VoiceHomeActivity");
    }

    public final void exchangeLanguages() {
        String fromName = voiceModel.getFromLanguage().getValue().getName();
        // The swap is refused when the "from" language has this fixed name, because that language
        // cannot become a target.
        if ("自动检测".equals(fromName)) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        int v1Width = leftExchangeBg.getWidth();
        int iconWidth = exchangeButton.getWidth();
        // The left box slides right by its own width plus the icon width (for example 120 + 40 =
        // 160 px), landing where the right box was; the right box mirrors this to the left.
        TranslateAnimation v1Animation = new TranslateAnimation(0, v1Width + iconWidth, 0, 0);
        v1Animation.setDuration(600);
        // FillAfter keeps each box at its end point until the model change redraws the texts.
        v1Animation.setFillAfter(true);
        leftExchangeBg.startAnimation(v1Animation);
        leftExchangeBg.bringToFront();

        int v2Width = rightExchangeBg.getWidth();

        TranslateAnimation v2Animation = new TranslateAnimation(0, -v2Width - iconWidth, 0, 0);
        v2Animation.setDuration(600);
        v2Animation.setFillAfter(true);
        rightExchangeBg.startAnimation(v2Animation);
        rightExchangeBg.bringToFront();
        v1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HuDunLanguage to = voiceModel.getFromLanguage().getValue();
                voiceModel.setFromLanguage(voiceModel.getToLanguage().getValue());
                voiceModel.setToLanguage(to);
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v2Animation.setAnimationListener(new Animation.AnimationListener() {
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

    public SimpleDateFormat dateFormat;

    /**
     * Formats the current time as digits of date, an underscore, then six digits of 24-hour time
     * (HHmmss). The formatter is created on first use and then reused.
     */
    public String createTimeName() {
        //定义日期时间格式
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        Date date = new Date();
        long now = date.getTime();
        return dateFormat.format(now);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();

        rightButton.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        recognitionLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        leftButton.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));

        initComponents();
    }

    /**
     * The model must exist before observers are attached, and state 0 is set before the languages.
     * This matters because the language observers unbox the state to compare it with 1.
     */
    public final void initComponents() {
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // 绑定数据模型
        voiceModel = new ViewModelProvider(this).get(HomeVoiceModel.class);

        HdRecognitionComponent component1 = new HdRecognitionComponent(true);
        recognitionComponent = component1;
        // Each component is added as a lifecycle observer, so it follows this activity's lifecycle
        // events; onDestroy removes all three.
        this.getLifecycle().addObserver(recognitionComponent);

        translateComponent = new HdTranslateComponent(this);
        this.getLifecycle().addObserver(translateComponent);

        ttsDownloadComponent = new HdTtsDownloadComponent();
        this.getLifecycle().addObserver(ttsDownloadComponent);

        // 创建观察者并绑定到数据模型
        voiceModel.getFromLanguage().observe(this, it -> showFromLanguage(it));
        voiceModel.getToLanguage().observe(this, it -> showToLanguage(it));
        voiceModel.getState().observe(this, it -> setRecordState(it));


        // Language names saved by saveLanguages are turned back into language objects through the
        // database. The state value is set first, as explained at the top of this method.
        String fromLanguage = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage();
        String toLanguage = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage();

        voiceModel.setState(0);
        voiceModel.setFromLanguage(DataBaseMgr.getInstance().getLanguageByName(fromLanguage));
        voiceModel.setToLanguage(DataBaseMgr.getInstance().getLanguageByName(toLanguage));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; loadRecords fills it in onStart. Stable ids and a
        // slide-in animation apply to rows inserted later.
        recordAdapter = new RecordVoiceAdapter(null);
        recordAdapter.screenHeight = displayMetrics.heightPixels;
        recordAdapter.setHasStableIds(true);
        recordAdapter.setAnimationEnable(true);
        recordAdapter.setFooterWithEmptyEnable(false);
        recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recordList.setAdapter(recordAdapter);
        // Pulling the list down opens the clear-all confirmation instead of reloading data.
        refreshLayout.setOnRefreshListener(it -> onRefresh(it));
        refreshLayout.setRefreshHeader(new VoiceRecordHeader(this));

        // Row actions follow the same pattern: stop playback, checkLimit with the action's code,
        // then consumeLimit once the action is allowed.
        recordAdapter.listener = new RecordVoiceAdapter.OnVoiceItemClickListener() {
            @Override
            public void onTranslateRequested(View voiceItemView, int position) { //重新翻译
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }
                // checkLimit stores 1028 in limitType, so the consumeLimit below charges that same
                // code.
                if (!checkLimit(1028)) {
                    return;
                }
                // 执行限制，如果合法可以使用消耗次数
                consumeLimit();

                // Re-translates the record already in the list; translateRecord finds its row
                // again by indexOf.
                TranslateRecord translateRecord = recordAdapter.getItem(position);
                translateRecord(translateRecord);
            }

            @Override //编辑
            public void onItemOneClick(View voiceItemView, int position) {
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }
                if (!checkLimit(1028)) {
                    return;
                }
                // 执行限制，如果合法可以使用消耗次数
                consumeLimit();


                TranslateRecord translateRecord = recordAdapter.getItem(position);
                String content = translateRecord.getContentOrig();

                // The editor starts with the original text. The save callback checks limit 1032,
                // and then deletes the cached audio before translating again.
                EditorDlg
                        .newInstance(content)
                        .setOnInputChangedListener(text -> saveEditedContent(translateRecord, position, text))
                        .show(getSupportFragmentManager(), "editor_dlg");
            }

            @Override
            public void onItemTwoClick(View voiceItemView, int position) { //拷贝
                // Copy is charged only after the clipboard is set and the toast is shown.
                if (!checkLimit(1029)) {
                    return;
                }
                TranslateRecord translateRecord = recordAdapter.getItem(position);
                // The clip holds the original, a CRLF line break, then the translation, so pasting
                // gives two lines.
                ClipData cd = ClipData.newPlainText("Label", translateRecord.getContentOrig() + "\r\n" + translateRecord.getContentTranslate());
                clipboardManager.setPrimaryClip(cd);

                ToastUtils.showNormal(getResources().getString(R.string.copy_success_tips));

                // 执行限制，如果合法可以使用消耗次数
                consumeLimit();

            }

            @Override
            public void onItemThreeClick(View voiceItemView, int position) { //分享
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }
                if (!checkLimit(1030)) {
                    return;
                }

                // The share listener gets the row position, so it acts on the tapped record.
                shareDialog = ShareDialog
                        .builder()
                        .setButtonColor(TransInit.getPrimaryColor())
                        .setItemClickListenner(new ShareItemListener(VoiceHomeActivity.this, position))
                        .build(false);
                shareDialog.show(getSupportFragmentManager(), "TextHomeActivity");
                // 执行限制，如果合法可以使用消耗次数
                consumeLimit();

            }

            @Override
            public void onItemFourClick(View voiceItemView, int position) { //删除
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }

                // Delete only checks the limit here; the actual removal happens in the
                // confirmation dialog's listener.
                if (!checkLimit(1031)) {
                    return;
                }
                showDeleteConfirm(position);
            }

            @Override
            public void onVoiceClick(View v, int position) { //播放
                // Playing needs storage access because audio is read from or written to a cache
                // file.
                String[] permissionArrays = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // With a limit listener, it decides on permissions and calls doNext; without one,
                // the helper from the base class checks and requests them itself.
                if (limitListener != null) {
                    limitListener.interceptPermission(VoiceHomeActivity.this, 1041, permissionArrays, new PermissionCallback() {
                        @Override
                        public void doNext() {
                            // The limit is checked only after permission is granted, so limitType
                            // holds 1041 when consumeLimit runs.
                            if (!checkLimit(1041)) {
                                return;
                            }
                            playRecord(VoiceHomeActivity.this, (VoicePlayView) v, position);
                            // 执行限制，如果合法可以使用消耗次数
                            consumeLimit();
                        }
                    });
                } else {
                    PermissionCallback callback = new PermissionCallback() {
                        @Override
                        public void doNext() {
                            if (!checkLimit(1041)) {
                                return;
                            }
                            playRecord(VoiceHomeActivity.this, (VoicePlayView) v, position);
                            // 执行限制，如果合法可以使用消耗次数
                            consumeLimit();
                        }
                    };
                    // Already granted means playback starts at once; otherwise request code 9988
                    // is used and the callback runs once the helper handles the result.
                    if (permissionHelper.hasPermissions(VoiceHomeActivity.this, permissionArrays)) {
                        callback.doNext();
                    } else {
                        permissionHelper.requestPermissions(VoiceHomeActivity.this, permissionArrays, 9988,
                                new PermissionHelper2.PermissionRequestCallback(permissionHelper, callback, VoiceHomeActivity.this));
                    }
                }
            }
        };

        //创建通知
        NotificationUtil.getInstance().checkNotification(this);
    }

    /**
     * Jumps the recognition scroll view back to the top when a new session opens, so old scroll
     * offset from the last session does not hide the new text.
     */
    private void scrollRecognitionUp() {
        recognitionScroll.fullScroll(View.FOCUS_UP);
    }

    /**
     * Looks up every view and wires its listeners. The clear-all layout params are read here, so
     * this must run before any drag touch arrives.
     */
    public final void bindViews() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                VoiceHomeActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RelativeLayout v = findViewById(R.id.rootView);
        fromLanguageView = findViewById(R.id.tv_from);

        toLanguageView = findViewById(R.id.tv_to);
        exchangeButton = findViewById(R.id.icon_exchange);

        refreshLayout = findViewById(R.id.refreshLayout);
        recordList = findViewById(R.id.rv_record);
        emptyTipsLayout = findViewById(R.id.tv_tips);

        leftButtonText = findViewById(R.id.btn_left);
        rightButtonText = findViewById(R.id.btn_right);

        endRecordLayout = findViewById(R.id.end_relativelayout);
        recordChronometer = findViewById(R.id.time_chronometer);
        recognizedText = findViewById(R.id.tv_content_recognition);
        recognitionLayout = findViewById(R.id.ly_recognition);
        recognitionScroll = findViewById(R.id.scroll_recognition);
        LinearLayout recognitionTipsLayout = findViewById(R.id.ly_tips_recognition);
        toastView = findViewById(R.id.tv_toast);
        clearAllView = findViewById(R.id.clear_all);
        clearAllView.setOnTouchListener(clearAllTouchListener);
        // Read once and kept; the drag handler changes this object and sets it back on the view.
        clearAllParams = (RelativeLayout.LayoutParams) this.clearAllView.getLayoutParams();
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_relativeLayout);
        leftExchangeBg = findViewById(R.id.left_bt);
        rightExchangeBg = findViewById(R.id.right_bt);
        leftExchangeBg.setOnClickListener(exchangeClickListener);
        rightExchangeBg.setOnClickListener(exchangeClickListener);
        exchangeButton.setOnClickListener(exchangeClickListener);

        // Both record buttons share one listener, which tells them apart by id to set isReverse.
        leftButton.setOnClickListener(recordClickListener);
        rightButton.setOnClickListener(recordClickListener);

        clearAllView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                TransInit.getTrackerListener().click("语音翻译", "清空内容");
                showClearConfirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Ends recording early. Taps in the first second of a session are ignored because
        // recordReady is still false then.
        endRecordLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (recordReady) {
                    // Stops the recognizer and queues re-enabling of the record buttons before the
                    // text is saved and translated.
                    resetRecordState();
                    recognitionLayout.setVisibility(View.GONE);
                    Log.i("LYC", "onClick()->doTranslateRecord()");
                    showLoading();
                    submitRecognizedText();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });
    }

    /**
     * Becomes true 1000 ms after state 1 is entered; the end button and nothing else checks it.
     */
    public boolean recordReady;

    /**
     * Stops recognition, re-enables the record buttons after 1500 ms, and hides the idle hint.
     * removeCallbacks first means repeated calls leave a single pending re-enable.
     */
    public final void resetRecordState() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (handler != null) {
            handler.removeCallbacks(enableRecordRunnable);
            handler.postDelayed(enableRecordRunnable, 1500);
            handler.post(hideToastRunnable);
        }
    }

    /**
     * Charges the action that the last checkLimit stored in limitType, so it must follow a
     * successful checkLimit for the same action. A missing or already-empty budget is left
     * untouched.
     */
    public final void consumeLimit() {
        // 执行限制，如果合法可以使用消耗次数
        if (null != limitListener) {
            Limit4UseBean limitBean = DataBaseMgr.getInstance().getLimit2Code(limitType);
            if (limitBean == null) {
                return;
            }
            // Code 1027 has a time budget and every other code a use count; the listener is told
            // the new remaining value in the matching argument.
            if (limitType == 1027) {
                if (limitBean.getTime() > 0) {
                    // Charges the time actually recorded: a session started by checkLimit(1027)
                    // and submitted 7000 ms later subtracts 7000 ms.
                    long recordLimit = System.currentTimeMillis() - recordStartTime;
                    DataBaseMgr.getInstance().subLimitTime(limitBean, recordLimit);
                    // The bean is read again after subtraction so the listener receives the stored
                    // value, not the old one.
                    limitBean = DataBaseMgr.getInstance().getLimit2Code(limitType);
                    limitListener.success(limitType, 0, limitBean.getTime());
                } else {
                    return;
                }

            } else {
                if (limitBean.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limitBean);
                    limitListener.success(limitType, DataBaseMgr.getInstance().getLimit2Code(limitType).getCount(), 0);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns whether an action with this code may run and always stores the code in limitType
     * first. Without a listener, or when the listener's rule for 1027 returns true, every code
     * passes; an empty or missing budget calls intercept and returns false.
     */
    public final boolean checkLimit(int code) {
        limitType = code;
        if (null == limitListener) {
            return true;
        }
        if (limitListener.rule(1027)) {
            return true;
        }

        Limit4UseBean limitBean = DataBaseMgr.getInstance().getLimit2Code(code);
        if (limitBean != null) {
            // For recording, any running limit timer is cancelled before a new one may start, so
            // only one timer is ever live.
            if (1027 == code) {
                if (limitTimer != null) {
                    limitTimer.cancel();
                    limitTimer = null;
                }
                if (limitBean.getTime() > 0) {
                    // The start time is saved here so consumeLimit can charge the real duration of
                    // this session.
                    recordStartTime = System.currentTimeMillis();
                    // Both constructor arguments are the remaining time plus 1000 ms; with 30000
                    // ms left, each is 31000.
                    limitTimer = new VoiceLimitTimer(this, limitBean.getTime() + 1000, 1000 + limitBean.getTime());
                    limitTimer.start();
                    return true;
                }
            } else {
                if (limitBean.getCount() > 0) {
                    return true;
                }
            }
        } else {
            // No budget row for this code: a leftover recording timer is stopped before the action
            // is refused.
            if (limitTimer != null) {
                limitTimer.cancel();
                limitTimer = null;
            }
        }
        limitListener.intercept(code);
        return false;
    }

    // 播放翻译语音
    public static void playRecord(VoiceHomeActivity activity, VoicePlayView currentPlayView, int position) {

        if (currentPlayView == null) {
            return;
        } else if (currentPlayView.isLoading()) {
            return;
        }
        TranslateRecord translateRecord = activity.recordAdapter.getItem(position);
        // Only records with a translation and both languages can be played.
        if (translateRecord == null ||
                StringUtils.isEmpty(translateRecord.getContentTranslate())
                || translateRecord.getLanguageFrom() == null
                || translateRecord.getLanguageTo() == null) {
            return;
        }
        String time = String.valueOf(translateRecord.getTriggerTime());
        String ttsCode = translateRecord.getLanguageTo().getTtsCode();
        // A target language without a TTS code cannot be spoken; a short toast is shown instead.
        if (StringUtils.isEmpty(ttsCode)) {
            Toast.makeText(activity, "该语言暂不支持语音播放", Toast.LENGTH_SHORT).show();
            return;
        }

        // If the service is playing, it is stopped first. When the tapped view is the one already
        // playing, that stop is the whole action, so a second tap works as stop.
        if (activity.isPlaying()) {
            activity.stopPlay();
            if (activity.currentPlayView != null && activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
            }
            if (currentPlayView == activity.currentPlayView) {
                return;
            }
        }

        // The service was idle but this view still shows playing; the view is reset to match.
        if (currentPlayView.isPlaying()) {//进行结束操作
            activity.currentPlayView = currentPlayView;
            currentPlayView.stopPlay();
        } else {//进行播放操作

            // Another row left showing play state is reset before this row becomes current.
            if (activity.currentPlayView != null && activity.currentPlayView.isPlaying()) {
                activity.currentPlayView.stopPlay();
            }
            activity.currentPlayView = currentPlayView;
            boolean takeTranslate = true;//这里默认是播放的翻译内容
            // The cache name holds the translate flag, the trigger time and the two-digit speed:
            // time 123 at speed 5 gives "true_123_05.wav". A change in speed therefore misses the
            // cache and causes a new download.
            String rawFileName = String.format(Locale.getDefault(), "%s_%s_%02d.wav", String.valueOf(takeTranslate), time, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed());
            String savePath = CacheFileHelper.getCacheFilePath(rawFileName);
            File file = new File(savePath);
            // File.length() is 0 for a missing file, so both missing and empty files lead to a
            // download.
            if (file.length() > 0) {
                currentPlayView.startPlay();
                activity.startPlay(savePath);
            } else {
                // The row shows loading until the download listener, given the path and view,
                // starts playback or handles failure.
                currentPlayView.loading();
                //下载录音
                activity.ttsDownloadComponent.download(translateRecord, takeTranslate, savePath, new VoiceDownloadListener(activity, currentPlayView, savePath));
            }
        }
    }

    /**
     * 开始录音
     * 录音组件
     */
    public View.OnClickListener recordClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Taps are ignored while recordEnabled is false, which covers the session and 1500 ms
            // after it ends.
            if (recordEnabled) {
                isReverse = v.getId() == R.id.right_relativeLayout;

                String[] permissionArrays = new String[]{Manifest.permission.RECORD_AUDIO};

                // With a listener, permission and limit checks go through it under code 1027 and
                // the permission listener starts recognition. Locally, checkLimit(1027) runs only
                // once permission is present.
                if (null != limitListener) {
                    limitListener.interceptPermission(VoiceHomeActivity.this, 1027, permissionArrays, new InterceptPermissionListener(VoiceHomeActivity.this, isReverse));

                } else {
                    if (permissionHelper.hasPermissions(VoiceHomeActivity.this, permissionArrays)) {
                        if (checkLimit(1027)) {
                            startRecognition(isReverse);
                        }
                    } else {
                        requestPermission(permissionArrays, 5055, new RecordPermissionListener(VoiceHomeActivity.this, isReverse));
                    }
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Code of the last action passed to checkLimit; consumeLimit reads it, so another checkLimit
     * in between changes what gets charged.
     */
    public int limitType;
    /**
     * Set when a recording passes checkLimit; consumeLimit subtracts the time elapsed since then
     * from the time budget.
     */
    public long recordStartTime;
    /**
     * Created by checkLimit for recording sessions; cancelled when a session ends, fails or the
     * screen stops.
     */
    public CountDownTimer limitTimer;

    /**
     * Cleared when a session starts and set again by enableRecordRunnable 1500 ms after
     * resetRecordState.
     */
    public boolean recordEnabled = true;
    public Runnable enableRecordRunnable = new Runnable() {
        @Override
        public void run() {
            recordEnabled = true;
        }
    };

    /**
     * Stores the listener in the static field before the activity starts, so the new instance
     * reads it from its first checks.
     */
    public static void open(Context context, Limit4UseListenner listener) {
        limitListener = listener;
        Intent intent = new Intent(context, VoiceHomeActivity.class);
        context.startActivity(intent);
    }

    private void onRefresh(RefreshLayout event) {
        showClearConfirm();

    }

    /**
     * A 4000 ms timer whose interval equals its length, so only onFinish matters. Each recognition
     * update restarts it, so four seconds without new text end the session the way the end button
     * does.
     */
    public CountDownTimer silenceTimer = new CountDownTimer(4000, 4000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            cancelTimers();
            resetRecordState();
            recognitionLayout.setVisibility(View.GONE);
            submitRecognizedText();
        }
    };

    /**
     * Applies the model state to the UI: 0 closes the panel and re-enables buttons and refresh; 1
     * opens the panel and disables them. Other values change nothing.
     */
    public final void setRecordState(int state) {
        switch (state) {
            case 0:
                recognizedText.setText("");
                rightButton.setEnabled(true);
                leftButton.setEnabled(true);
                recognitionLayout.setVisibility(View.GONE);
                refreshLayout.setEnabled(true);
                break;

            case 1:
                emptyTipsLayout.setVisibility(View.GONE);
                rightButton.setEnabled(false);
                leftButton.setEnabled(false);
                recognitionLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(false);

                // The end button stays inactive for the first 1000 ms of a session, which blocks
                // an end tap that comes right after the start.
                recordReady = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordReady = true;
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    private void showFromLanguage(HuDunLanguage language) {
        if (language != null) {
            fromLanguageView.setText(language.getName());
            // While recording, the button label is left alone; the name text still updates.
            // Unboxing here needs the state to be set, which initComponents does first.
            if (1 != voiceModel.getState().getValue()) {
                leftButtonText.setText(language.getShortName());
            }
        }
    }

    private void showToLanguage(HuDunLanguage language) {
        if (language != null) {
            toLanguageView.setText(language.getName());
            if (1 != voiceModel.getState().getValue()) {
                rightButtonText.setText(language.getShortName());
            }
        }
    }

    /**
     * Posted 5000 ms after a session starts, so the hint appears only if no text arrives by then;
     * hideToastRunnable cancels it.
     */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            toastView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Removes a pending show before hiding, so a hint that has not appeared yet will not pop up
     * later.
     */
    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(showToastRunnable);
            toastView.setVisibility(View.GONE);
        }
    };

    //删除
    public final void showDeleteConfirm(int position) {

        // Built again on each call, unlike the clear dialog, because each confirm listener holds
        // the row position.
        ConfirmDialog deleteDialog = ConfirmDialog.builder().
                setTitle("删除语音").
                setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?").
                setRightListenner(new DeleteConfirmListener(this, position)).
                build();

        deleteDialog.show(getSupportFragmentManager(), "voice_home_delete_item");

    }


    /**
     * Starts a session in the language of the tapped side. Any playback and its row view are reset
     * first, and nothing more happens if a session is already running (state 1).
     */
    public final void startRecognition(boolean isReverse) {
        // The record language is set before the state change, so the recognizer gets the right
        // side's language.
        voiceModel.setRecordLanguage(isReverse ? voiceModel.getToLanguage().getValue() : voiceModel.getFromLanguage().getValue());
        if (isPlaying()) {
            stopPlay();
        }
        if (currentPlayView != null) {
            currentPlayView.stopPlay();
        }
        currentPlayView = null;


        if (1 != voiceModel.getState().getValue()) {
            // The idle hint is scheduled, the record buttons are locked and the chronometer
            // restarts from zero, all before state 1 is applied.
            handler.postDelayed(showToastRunnable, 5000);
            recordEnabled = false;
            recordChronometer.setBase(SystemClock.elapsedRealtime());
            recordChronometer.start();
            endRecordLayout.setVisibility(View.VISIBLE);
            voiceModel.setState(1);

            // Scrolls to the top after a short delay, once the panel layout has had a chance to
            // settle.
            recognitionScroll.postDelayed(() -> scrollRecognitionUp(), 10);
            // 语音识别组件, 回调到语音识别结果到界面
            recognitionComponent.voiceRecognition(voiceModel.getRecordLanguage().getValue(), new RecognitionCallBack() {
                @Override
                public void onRecognitionChanged(String msg, int index, boolean isFinal, String sentenceId) {
                    // Updates only count while recording; late callbacks after the session ends do
                    // not restart the silence timer or change the text.
                    if (1 == voiceModel.getState().getValue()) {
                        silenceTimer.cancel();
                        Log.i("LYC", "onRecognitionChanged()->mTimer.start()");
                        silenceTimer.start();
                    }
                    Log.i("LYC", "onRecognitionChanged()->msg=" + msg + ";sentence=" + sentenceId);
                    // The full text so far replaces the panel text, and the scroll follows to the
                    // bottom after layout, so the latest words stay in view.
                    if (1 == voiceModel.getState().getValue()) {
                        handler.post(hideToastRunnable);
                        recognizedText.setText(msg);
                        recognitionScroll.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recognitionScroll.fullScroll(View.FOCUS_DOWN);
                            }
                        }, 10);
                    }
                }

                @Override
                public void onRecognitionCompleted(String msg, int index) {
                    Log.i("LYC", "onRecognitionCompleted()");
                    // Only closes the panel and stops the limit timer; saving the text is left to
                    // the end button or the silence timer.
                    resetRecognitionUi();
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }

                @Override
                public void onVoiceChanged(int level, int peak) {

                }

                @Override
                public void onRecognitionFailed(String msg, int index) {
                    // On failure any text recognized so far is still saved and translated, like a
                    // normal end. The failure toast shows either way, and the new row is added
                    // without setting the clear-all button visible here.
                    silenceTimer.cancel();
                    resetRecordState();
                    resetRecognitionUi();
                    String contentOrig = recognizedText.getText().toString();
                    voiceModel.setState(0);
                    Toast.makeText(VoiceHomeActivity.this, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();

                    // Empty text means nothing is saved; only the UI reset and toast happen.
                    if (!TextUtils.isEmpty(contentOrig)) {
                        TranslateRecord translateRecord = new TranslateRecord();
                        translateRecord.setIsVoice(true);
                        translateRecord.setIsCollected(false);
                        translateRecord.setIsReverse(isReverse);
                        // Reverse sessions recorded in the "to" language, so the record's
                        // languages are swapped to match what was spoken.
                        if (isReverse) {
                            translateRecord.setLanguageFrom(voiceModel.getToLanguage().getValue());
                            translateRecord.setLanguageTo(voiceModel.getFromLanguage().getValue());
                        } else {
                            translateRecord.setLanguageFrom(voiceModel.getFromLanguage().getValue());
                            translateRecord.setLanguageTo(voiceModel.getToLanguage().getValue());
                        }
                        translateRecord.setContentOrig(contentOrig);
                        translateRecord.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().addTranslateRecord(translateRecord);
                        recordAdapter.addData(0, translateRecord);
                        recordList.scrollToPosition(0);
                        emptyTipsLayout.setVisibility(View.GONE);
                        //这里先录音后翻译
                        translateRecord(translateRecord);
                    }
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }
            });
        }
    }

    /**
     * Ends a session and saves its text. Timers are stopped before the state goes to 0, so the
     * silence timer cannot submit a second time. consumeLimit runs on both branches, so the
     * recorded time is charged even when nothing was heard.
     */
    public final void submitRecognizedText() {
        cancelTimers();
        String contentOrig = recognizedText.getText().toString();
        voiceModel.setState(0);
        resetRecordState();
        // With no text nothing is saved; the empty tip shows again only if the list has no rows.
        if (TextUtils.isEmpty(contentOrig)) {

            resetRecognitionUi();

            if (recordAdapter.getData().isEmpty()) {
                emptyTipsLayout.setVisibility(View.VISIBLE);
            }
            Toast.makeText(VoiceHomeActivity.this, R.string.voice_tip_null, Toast.LENGTH_SHORT).show();

        } else {
            TranslateRecord translateRecord = new TranslateRecord();
            translateRecord.setIsVoice(true);
            translateRecord.setIsCollected(false);
            translateRecord.setIsReverse(isReverse);
            if (isReverse) {
                translateRecord.setLanguageFrom(voiceModel.getToLanguage().getValue());
                translateRecord.setLanguageTo(voiceModel.getFromLanguage().getValue());
            } else {
                translateRecord.setLanguageFrom(voiceModel.getFromLanguage().getValue());
                translateRecord.setLanguageTo(voiceModel.getToLanguage().getValue());
            }
            translateRecord.setContentOrig(contentOrig);
            translateRecord.setTriggerTime(System.currentTimeMillis());
            DataBaseMgr.getInstance().addTranslateRecord(translateRecord);
            // Newest first: insert at 0 and scroll there, so the new record is visible while it
            // translates.
            recordAdapter.addData(0, translateRecord);
            recordList.scrollToPosition(0);
            //这里先录音后翻译
            translateRecord(translateRecord);

        }
        consumeLimit();
    }

    // 翻译录音内容
    public final void translateRecord(final TranslateRecord translateRecord) {
        // Records missing text or either language are skipped without any state change.
        if (translateRecord == null
                || TextUtils.isEmpty(translateRecord.getContentOrig())
                || translateRecord.getLanguageTo() == null
                || translateRecord.getLanguageFrom() == null)
        {
            return;
        }
        // State 1 marks the record as translating; the row is refreshed and the change saved
        // before the request is sent, so the row can show progress. The result listener gets the
        // same object.
        translateRecord.setTranslateState(1);
        // indexOf finds the record in the list; a record not in the list still gets its database
        // update and translation request.
        int currentPos = recordAdapter.getData().indexOf(translateRecord);
        if (currentPos != -1) {
            recordAdapter.setData(currentPos, translateRecord);
            clearAllView.setVisibility(View.VISIBLE);
        }
        DataBaseMgr.getInstance().updateTranslateRecord(translateRecord);

        String fromLanguageCode = translateRecord.getLanguageFrom().getTranslateCode();
        String toLanguageCode = translateRecord.getLanguageTo().getTranslateCode();
        this.translateComponent.translationText(this, translateRecord.getContentOrig(), fromLanguageCode, toLanguageCode,
                new TranslateResultListener(this, translateRecord));
    }

    /**
     * Stops the silence and limit timers without clearing them, so both can be started again.
     */
    public final void cancelTimers() {
        if (silenceTimer != null) {
            silenceTimer.cancel();
        }
        if (limitTimer != null) {
            limitTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("语音翻译首页");

        // Binds on each start; the connection fills voicePlayer once the service connects.
        Intent intent = new Intent(this, VoicePlayService.class);

        bindService(intent, playServiceConnection, BIND_AUTO_CREATE);

        //从数据库加载内容
        loadRecords();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Timers stop when the screen is no longer visible; onPause has already ended any open
        // session.
        cancelTimers();
    }

    /**
     * Reads all records on an IO thread and hands them to the main thread. bindToLifecycle ties
     * the subscription to the activity lifecycle. Errors are ignored, leaving the list as it was.
     */
    public final void loadRecords() {
        new ObservableCreate<List<TranslateRecord>>(emitter -> {
            List<TranslateRecord> data = DataBaseMgr.getInstance().getAllRecords(true);
            emitter.onNext(data);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new io.reactivex.observers.DisposableObserver<List<TranslateRecord>>() {
            @Override
            public void onNext(List<TranslateRecord> translateRecords) {
                // The list is reversed before display, matching the insert-at-0 order used for new
                // records.
                Collections.reverse(translateRecords);
                recordAdapter.setNewInstance(translateRecords);
                // An empty result shows the empty tip and hides clear-all; otherwise the reverse.
                if (translateRecords == null
                        || translateRecords.isEmpty() || translateRecords.size() < 1) {
                    emptyTipsLayout.setVisibility(View.VISIBLE);
                    clearAllView.setVisibility(View.GONE);
                } else {
                    emptyTipsLayout.setVisibility(View.GONE);
                    clearAllView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Saves edited original text and re-translates it. The limit is checked again here with code
     * 1032, separately from the 1028 charge made before the editor opened.
     */
    private void saveEditedContent(TranslateRecord translateRecord, int position, String editText) {

        if (!checkLimit(1032)) {
            return;
        }

        if (translateRecord != null) {
            translateRecord.setContentOrig(editText);
            recordAdapter.notifyItemChanged(position);
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord);

            // The old cached audio is deleted first and the translation starts only in onComplete,
            // so speech for the new text is not served from the old file.
            ttsDownloadComponent.deleteCache(translateRecord, true, new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Boolean hasModify) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    translateRecord(translateRecord);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // While recording, Back ends the session through the end button, so the text is submitted
        // instead of the screen closing.
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            endRecordLayout.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the bind from onStart and detaches the model observers and the components added
        // in initComponents.
        unbindService(playServiceConnection);
        voiceModel.getFromLanguage().removeObservers(this);
        voiceModel.getToLanguage().removeObservers(this);
        voiceModel.getState().removeObservers(this);

        recognitionComponent.destroy();
        translateComponent.destroy();
        ttsDownloadComponent.destroy();

        getLifecycle().removeObserver(translateComponent);

        getLifecycle().removeObserver(recognitionComponent);
        getLifecycle().removeObserver(ttsDownloadComponent);
    }

    @Override
    public void onPause() {
        // Leaving the screen mid-session submits it through the end button. That tap is ignored
        // during the first second, while recordReady is false.
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            endRecordLayout.performClick();
        }
        // Playback and its row view are reset so that returning to the screen does not show a
        // stale playing row.
        if (this.voicePlayer != null && this.voicePlayer.isPlaying()) {
            voicePlayer.stopPlay();
        }
        if (currentPlayView != null) {
            currentPlayView.stopPlay();
        }
        currentPlayView = null;

        super.onPause();
    }

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

    @Override
    public void handleEvent(HuDunEvent<?> event) {
        // Event code 110 resets the current row's play view without touching the service.
        if (event.getEventCode() == 110) {
            if (currentPlayView != null) {
                currentPlayView.stopPlay();
            }
            currentPlayView = null;
        }
    }

    /**
     * Each IVoicePlayer method forwards to the bound service and returns a safe default (no
     * action, false or null) until it connects.
     */
    @Override
    public void startPlay(String path) {
        if (voicePlayer != null) {
            voicePlayer.startPlay(path);
        }
    }

    @Override
    public void stopPlay() {
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
    }

    @Override
    public boolean isPlaying() {
        return voicePlayer != null && voicePlayer.isPlaying();
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return voicePlayer != null ? voicePlayer.getMediaPlayer() : null;
    }

    /**
     * The recognition panel closes (chronometer stopped) and the loading shown by the end button
     * goes, as a session ends.
     */
    public final void resetRecognitionUi() {
        recordChronometer.stop();
        recognitionLayout.setVisibility(View.GONE);
        hideLoading();
    }
}
