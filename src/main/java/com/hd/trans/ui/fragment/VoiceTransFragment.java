/*
 * Runs the voice-translation screen. Tapping the left or right record button captures speech in
 * the source or target language and shows the partial recognition text live. When recording stops,
 * the text becomes a TranslateRecord that is saved, placed at the top of the list and sent for
 * translation. Page state in HomeVoiceModel (0 idle, 1 recording) drives the recognition panel
 * through pageStateChanged. Rows play synthesized speech that is downloaded to a cache file and
 * played through a service bound in onStart. isLimit4Use checks usage limits before an action and
 * updateLimit charges them after it; both share currentLimitCode, so each charge relies on the
 * code set by the latest check.
 */
package com.hd.trans.ui.fragment;

import com.hd.trans.ui.component.DownloadCallback;
import app.speech.ali.nls.manager.NlsSdkManager;
import com.hd.trans.utils.CacheFileHelper;
import common.trans.core.utils.PermissionHelper2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.app.Application;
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
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.voice.observers.SourceLanguageObserver;
import app.voice.observers.TargetLanguageObserver;
import app.voice.observers.DelayedRefreshRunnable;
import app.voice.observers.AllRecordsSubscriber;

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
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.framework.tools.HuDunEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordVoiceAdapter;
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IVoicePlayer by forwarding to the service binder, so the list and dialogs can treat
 * this fragment as the player.
 */
public class VoiceTransFragment extends Fragment implements IVoicePlayer {

    /**
     * Idle page state; the static block sets it to 0, the value pageStateChanged handles as not
     * recording.
     */
    public static final int DEFAULT_STATE;

    /**
     * Created in initData and added as observers of the activity lifecycle; onDestroy destroys all
     * three and removes them again.
     */
    public HdRecognitionComponent recognitionComponent;
    public HdTranslateComponent translateComponent;
    public HdTtsDownloadComponent ttsDownloadComponent;

    public AppCompatActivity activity;

    public ImageView backButton;
    public TextView fromLanguageText;
    public TextView toLanguageText;
    public ImageView exchangeIcon;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recordList;
    public LinearLayout tipsLayout;
    public RelativeLayout leftButtonLayout;
    public RelativeLayout rightButtonLayout;
    public TextView leftButtonText;
    public TextView rightButtonText;
    public RelativeLayout endLayout;
    public Chronometer timeChronometer;
    public TextView recognitionText;
    public LinearLayout recognitionLayout;
    public NestedScrollView recognitionScroll;
    public TextView toastText;
    public View leftButton;
    public View rightButton;

    /**
     * Side that started the current recording: true when the right button was tapped. Recognition
     * then uses the target language, and the saved record translates from target to source.
     */
    public boolean isReverse;
    public ShareDialog shareDialog;
    public ShareTextFileManager shareFileManager;
    public SimpleDateFormat shareDateFormat;
    public RecordVoiceAdapter recordAdapter;
    public HomeVoiceModel homeVoiceModel;
    /**
     * Gates voiceClickListener; cleared when recording starts and set again by enableVoiceRunnable
     * 1500 ms after stopVoice.
     */
    public boolean canStartVoice = true;
    /**
     * Set false on entering page state 1 and true 1000 ms later; until then clicks on the end
     * button are ignored.
     */
    public boolean isPageReady;

    public ClipboardManager clipboardManager;
    public Toast translateFailToast;
    public Limit4UseListenner limitListener;
    /**
     * Code given to the latest isLimit4Use call. updateLimit charges this code, so a check for
     * another code made in between changes what gets charged.
     */
    public int currentLimitCode;
    public PermissionHelper2 permissionHelper;
    public ConfirmDialog clearConfirmDialog;
    /**
     * Wall-clock start of a time-limited recording, set by isLimit4Use for code 1027; updateLimit
     * subtracts it from the current time to get the time used.
     */
    public long recognitionStartTime;
    /**
     * One-shot timer that ends recording when the time allowance runs out; actionTimer replaces it
     * and clearTimer nulls it.
     */
    public CountDownTimer limitTimer;
    /**
     * Created in onCreateView and used for every delayed UI runnable, so those runnables need
     * onCreateView to have run.
     */
    public Handler uiHandler;

    public View rootView;
    /**
     * Binder of VoicePlayService cast to IVoicePlayer; it stays null until onServiceConnected, so
     * the wrapper methods below do nothing before then.
     */
    public IVoicePlayer voicePlayer;
    /**
     * Row view whose playing display this fragment last took over; only one row is tracked as
     * current at a time.
     */
    public VoicePlayView currentPlayView;

    public ServiceConnection voiceServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            voicePlayer = (IVoicePlayer) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Handles the two language labels and the swap icon: a label opens a language picker for its
     * side, and the swap icon runs showTranslateAnimation.
     */
    public View.OnClickListener languageClickListener = new View.OnClickListener() {
        private void applyLanguage(HuDunLanguage selectedLanguage, boolean isSourceLanguage) {
            if (isSourceLanguage) {
                homeVoiceModel.setLanguageFrom(selectedLanguage);
                return;
            }
            homeVoiceModel.setLanguageTo(selectedLanguage);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Fast repeat clicks, and clicks while the recognition panel is visible, are ignored;
            // each path still reports the click to the analytics helper.
            if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (recognitionLayout.getVisibility() == View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Defaults to the source side. left_bt keeps true and right_bt selects the target
            // side; any other id except the swap icon also falls through as the source side.
            boolean isSourceLanguage = true;
            int viewId = v.getId();
            if (viewId != R.id.left_bt) {
                if (viewId == R.id.right_bt) {
                    isSourceLanguage = false;
                } else if (viewId == R.id.icon_exchange) {
                    showTranslateAnimation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // The picker receives both current languages and the side being edited, and its
            // callback writes the choice back into the view model through applyLanguage.
            SelectLanguageDialog.newInstance(homeVoiceModel.getLanguageFrom().getValue(),
                    homeVoiceModel.getLanguageTo().getValue(), isSourceLanguage, true, false)
                    .setOnLanguageChangedListener(new SelectLanguageDialog.OnLanguageChangedListener() {
                        @Override
                        public void onLanguageChanged(HuDunLanguage selectedLanguage, boolean isSourceLanguage) {
                            applyLanguage(selectedLanguage, isSourceLanguage);
                        }
                    }).show(activity.getSupportFragmentManager(), "VoiceHomeActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Starts recording for the side whose button was tapped: the right layout sets isReverse true
     * and any other view sets it false. While canStartVoice is false the tap is only tracked.
     */
    public View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (canStartVoice) {
                isReverse = R.id.right_relativeLayout == v.getId();
                startVoice(isReverse);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    public Runnable enableVoiceRunnable = new Runnable() {
        @Override
        public void run() {
            canStartVoice = true;
        }
    };

    /**
     * These four IVoicePlayer methods delegate to the bound service. While voicePlayer is unset
     * they do nothing, or return false or null.
     */
    @Override
    public void startPlay(String downloadOutFilePath) {
        if (voicePlayer != null) {
            voicePlayer.startPlay(downloadOutFilePath);
        }
    }

    @Override
    public boolean isPlaying() {
        if (voicePlayer != null) {
            return voicePlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void stopPlay() {
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        if (voicePlayer != null) {
            return voicePlayer.getMediaPlayer();
        }
        return null;
    }

    /**
     * Silence timer of 4000 ms whose tick interval equals its length, so only onFinish matters.
     * onRecognitionChanged restarts it on every update, so 4 s with no new recognition text ends
     * recording through stopByCountDown.
     */
    public CountDownTimer silenceTimer = new CountDownTimer(4000L, 4000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            stopByCountDown();
        }
    };

    /**
     * Shows the hint text. It is posted 5000 ms after recording starts and removed by
     * hideToastRunnable once any recognition text arrives.
     */
    public Runnable showToastRunnable = new Runnable() {
        @Override
        public void run() {
            toastText.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Cancels both timers but keeps the limitTimer reference; clearTimer is the variant that also
     * drops it.
     */
    private void cancelTimers() {
        if (silenceTimer != null) {
            silenceTimer.cancel();
        }
        if (limitTimer != null) {
            limitTimer.cancel();
        }
    }

    /**
     * Removes a pending show before hiding, so a hint scheduled for later cannot reappear after
     * recognition text has arrived.
     */
    public Runnable hideToastRunnable = new Runnable() {
        @Override
        public void run() {
            uiHandler.removeCallbacks(showToastRunnable);
            toastText.setVisibility(View.GONE);
        }
    };

    /**
     * Lets the host activity route back presses here. While the recognition panel is shown, a back
     * press ends recording as the end button would and returns true; otherwise it returns false
     * and the activity handles the press.
     */
    public Boolean onBackPressed() {
        if (recognitionLayout.getVisibility() == View.VISIBLE) {
            endLayout.performClick();
            return true;
        }
        return false;
    }

    /**
     * Triggered by the pull-down gesture on the list. The confirm dialog is built once and reused,
     * and its listeners read the adapter at confirm time rather than at build time.
     */
    private void clearRecords() {
        if (clearConfirmDialog == null) {
            clearConfirmDialog = ConfirmDialog.builder()
                    .setContent(getResources().getString(R.string.confirm_tip))
                    .rightTxtColor(TransInit.getPrimaryColor())
                    .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            // Playback is stopped before the rows disappear, so no row view is
                            // left showing a playing state.
                            if (isPlaying()) {
                                stopPlay();
                                if (currentPlayView != null) {
                                    currentPlayView.stopPlay();
                                }
                            }
                            // The list is captured before setNewInstance(null) empties the
                            // adapter, because the database delete needs it after the cache is
                            // cleared.
                            List<TranslateRecord> dataList = VoiceTransFragment.this.recordAdapter.getData();
                            VoiceTransFragment.this.recordAdapter.setNewInstance(null);
                            VoiceTransFragment.this.recordAdapter.removeAllFooterView();
                            VoiceTransFragment.this.refreshLayout.finishRefresh();
                            VoiceTransFragment.this.tipsLayout.setVisibility(View.VISIBLE);
                            // Database rows are deleted only in onComplete, after the cached
                            // speech files are removed; an error from the cache delete leaves the
                            // records in the database.
                            VoiceTransFragment.this.ttsDownloadComponent.deleteAllCache(new Observer<Boolean>() {
                                @Override
                                public void onNext(Boolean result) {
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                }

                                @Override
                                public void onComplete() {
                                    DataBaseMgr.getInstance().deleteRecords(dataList);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                }
                            });
                        }
                    })
                    .setLeftListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                        @Override
                        public void OnComfrim(Dialog dialog) {
                            // Cancelling only ends the pull gesture; no records are touched.
                            VoiceTransFragment.this.refreshLayout.finishRefresh(100, false, false);
                        }
                    })
                    .build();
        }
        clearConfirmDialog.show(activity.getSupportFragmentManager(), "VoiceHomeActivity");
    }

    /**
     * Cancels the limit timer and drops its reference; the silence timer is left as it is.
     */
    private void clearTimer() {
        if (limitTimer != null) {
            limitTimer.cancel();
            limitTimer = null;
        }
    }

    /**
     * Asks for confirmation, then deletes one row: playback stops, any pending download for the
     * record is cancelled and the row is removed. The empty tip returns when no rows are left.
     */
    private void deleteItem(View view, int position) {
        ConfirmDialog.builder()
                .setTitle("删除语音")
                .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
                .setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                    @Override
                    public void OnComfrim(Dialog dialog) {
                        TranslateRecord record = VoiceTransFragment.this.recordAdapter.getItem(position);
                        if (isPlaying()) {
                            stopPlay();
                        }
                        VoiceTransFragment.this.ttsDownloadComponent.cancelDownload(record);
                        VoiceTransFragment.this.recordAdapter.remove(position);
                        if (VoiceTransFragment.this.recordAdapter.getData().isEmpty()) {
                            VoiceTransFragment.this.recordAdapter.removeAllFooterView();
                            VoiceTransFragment.this.tipsLayout.setVisibility(View.VISIBLE);
                        }
                        // The database row is removed and the limit is charged only after the
                        // record's cache deletion completes. updateLimit then uses whatever
                        // currentLimitCode holds at that moment, normally 1031 from the delete
                        // click.
                        VoiceTransFragment.this.ttsDownloadComponent.deleteCache(record, true, new Observer<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                            }

                            @Override
                            public void onComplete() {
                                DataBaseMgr.getInstance().deleteRecord(record);
                                updateLimit();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        });
                    }
                }).build().show(activity.getSupportFragmentManager(), "voice_home_delete_item");
    }

    /**
     * Ends a recording session and turns its text into a record; called from the end button and
     * from stopByCountDown.
     */
    private void doTranslateRecord() {
        cancelTimers();
        // Read before the state reset, because state 0 makes pageStateChanged clear the
        // recognition text.
        final String src = this.recognitionText.getText().toString();
        homeVoiceModel.setPageState(DEFAULT_STATE);
        stopVoice();
        // With an empty result no record is created, and the empty tip returns only if the list
        // has no rows.
        if (TextUtils.isEmpty(src)) {
            if (this.recordAdapter.getData().isEmpty()) {
                this.tipsLayout.setVisibility(View.VISIBLE);
            }
            Toast.makeText(this.activity, R.string.voice_tip_null, Toast.LENGTH_SHORT).show();
        } else {
            // The record stores the on-screen languages unswapped, plus isReverse;
            // executeTranslate and executeTtsPlay derive the real direction from that flag.
            TranslateRecord record = new TranslateRecord();
            record.setIsVoice(true);
            record.setIsCollected(false);
            record.setIsReverse(isReverse);
            record.setLanguageFrom(homeVoiceModel.getLanguageFrom().getValue());
            record.setLanguageTo(homeVoiceModel.getLanguageTo().getValue());
            record.setContentOrig(src);
            record.setTriggerTime(System.currentTimeMillis());
            DataBaseMgr.getInstance().addTranslateRecord(record);
            // New records go to index 0 so the newest is on top, matching the reversed order used
            // by refreshRecords.
            this.recordAdapter.addData(0, record);
            this.recordList.scrollToPosition(0);
            executeTranslate(record, false);
        }

        // Charges the code set by the latest check, normally 1027 from startVoice, which subtracts
        // the elapsed recording time.
        updateLimit();
    }

    /**
     * Starts speech recognition in the language of the chosen side: the target language when
     * isReverse is true, otherwise the source language.
     */
    private void executeRecognize(boolean isReverse) {
        // 设置识别语言
        this.homeVoiceModel.setRecognitionLanguage(isReverse ? this.homeVoiceModel.getLanguageTo().getValue() : this.homeVoiceModel.getLanguageFrom().getValue());

        // Any playing row is stopped and forgotten, so playback and recording do not overlap.
        if (this.isPlaying()) {
            this.stopPlay();
        }
        if (this.currentPlayView != null) {
            this.currentPlayView.stopPlay();
        }
        this.currentPlayView = null;
        // 语音识别中
        if (1 != homeVoiceModel.getPageState().getValue()) {
            // Schedules the hint for 5000 ms later; hideToastRunnable cancels it once text
            // arrives.
            this.uiHandler.postDelayed(this.showToastRunnable, 500 * 10);
            this.canStartVoice = false;
            this.timeChronometer.setBase(SystemClock.elapsedRealtime());
            this.timeChronometer.start();
            this.endLayout.setVisibility(View.VISIBLE);
            // Setting state 1 shows the recognition panel and disables both record buttons through
            // pageStateChanged.
            this.homeVoiceModel.setPageState(1);
            this.recognitionScroll.postDelayed(new DelayedRefreshRunnable(this), 10);
            this.recognitionComponent.voiceRecognition(homeVoiceModel.getRecognitionLanguage().getValue(), new RecognitionCallBack() {

                @Override
                public void onVoiceChanged(int volumePercent, int volumeDIP) {
                }

                @Override
                public void onRecognitionChanged(String message, int code, boolean realTime, String sentence) {
                    // Each update during recording restarts the 4000 ms silence timer.
                    if (1 == homeVoiceModel.getPageState().getValue()) {
                        silenceTimer.cancel();
                        Log.i("LYC", "onRecognitionChanged()->mTimer.start()");
                        silenceTimer.start();
                    }
                    Log.i("LYC", "onRecognitionChanged()->msg=" + message + ";sentence=" + sentence);
                    // Updates are applied only while still in state 1, so text arriving after a
                    // stop does not refill the cleared panel.
                    if (1 == homeVoiceModel.getPageState().getValue()) {
                        uiHandler.post(hideToastRunnable);
                        recognitionText.setText(message);
                        recognitionScroll.postDelayed(() -> recognitionScroll.fullScroll(View.FOCUS_DOWN), 10);
                    }
                }

                @Override
                public void onRecognitionCompleted(String message, int code) {
                    Log.i("LYC", "onRecognitionCompleted()");
                    // Completion only cancels the limit timer; the session itself is closed by the
                    // end button or by a timer.
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }

                // On failure the session is closed as on a normal stop and the busy message is
                // shown. Partial text already on screen is still kept as a record and translated.
                @Override
                public void onRecognitionFailed(String message, int code) {
                    String src = recognitionText.getText().toString();
                    homeVoiceModel.setPageState(DEFAULT_STATE);
                    cancelTimers();
                    stopVoice();
                    Toast.makeText(activity, R.string.voice_service_busy, Toast.LENGTH_SHORT).show();
                    if (!TextUtils.isEmpty(src)) {
                        TranslateRecord record = new TranslateRecord();
                        record.setIsVoice(true);
                        record.setIsCollected(false);
                        record.setIsReverse(isReverse);
                        record.setLanguageFrom(homeVoiceModel.getLanguageFrom().getValue());
                        record.setLanguageTo(homeVoiceModel.getLanguageTo().getValue());
                        record.setContentOrig(src);
                        record.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().addTranslateRecord(record);
                        recordAdapter.addData(0, record);
                        recordList.scrollToPosition(0);
                        tipsLayout.setVisibility(View.GONE);
                        executeTranslate(record, false);
                    }
                    if (limitTimer != null) {
                        limitTimer.cancel();
                    }
                }
            });
        }
    }

    /**
     * Translates a record and keeps its state in step in both the adapter and the database: 1
     * while pending, 0 after success, 2 after failure. A record without text or without either
     * language is left unchanged.
     */
    private void executeTranslate(TranslateRecord record, boolean isEdit) {
        // 执行翻译动作
        if (record == null || TextUtils.isEmpty(record.getContentOrig())
                || record.getLanguageTo() == null || record.getLanguageFrom() == null) {
            return;
        }
        // 更新界面
        record.setTranslateState(1);
        // indexOf returns -1 when the row was removed meanwhile; then only the database is
        // updated.
        int index = this.recordAdapter.getData().indexOf(record);
        if (index != -1) {
            this.recordAdapter.setData(index, record);
        }
        // 更新数据库
        DataBaseMgr.getInstance().updateTranslateRecord(record);
        // Reverse records translate from languageTo to languageFrom. For example, a record with
        // from English and to French, recorded on the right button, sends its text as French to be
        // translated into English.
        HuDunLanguage lanFromTmp = !record.getIsReverse() ? record.getLanguageFrom() : record.getLanguageTo();
        HuDunLanguage lanToTmp = !record.getIsReverse() ? record.getLanguageTo() : record.getLanguageFrom();
        String lanFrom = lanFromTmp.getTranslateCode();
        String lanTo = lanToTmp.getTranslateCode();
        this.translateComponent.translationText(activity, record.getContentOrig(), lanFrom, lanTo, new TranslateCallback() {

            @Override
            public void onTranslateCompleted(String originalText, String orgLanguageCode, String toLanguageCode, boolean isVoice) {
                // A success cancels any failure toast from an earlier request that is still on
                // screen.
                if (translateFailToast != null) {
                    translateFailToast.cancel();
                }
                // The first callback argument is stored as the translation text.
                record.setContentTranslate(originalText);
                record.setTranslateState(0);
                recordAdapter.notifyDataSetChanged();
                DataBaseMgr.getInstance().updateTranslateRecord(record);
                TransInit.getTrackerListener().view("语音翻译结果");
            }

            @Override
            public void onTranslateFailed(int errorCode, String errorMessage) {
                // One Toast instance is reused, so repeated failures show a single message instead
                // of queuing new ones.
                if (translateFailToast == null) {
                    translateFailToast = Toast.makeText(activity, R.string.fanyi_faith_tip, Toast.LENGTH_SHORT);
                }
                translateFailToast.show();

                record.setTranslateState(2);
                int failedIndex = recordAdapter.getData().indexOf(record);
                if (failedIndex != -1) {
                    recordAdapter.setData(failedIndex, record);
                }
                DataBaseMgr.getInstance().updateTranslateRecord(record);
            }
        });
    }

    /**
     * Plays a row's translated speech as a toggle: tapping the playing row stops it, and tapping
     * another row switches playback to that row.
     */
    private void executeTtsPlay(final VoicePlayView playView, final int position) {
        // 语音播放
        if (playView == null) {
            return;
        }
        // A tap on a row that is still loading its audio is ignored.
        if (playView.isLoading()) {
            return;
        }

        TranslateRecord record = this.recordAdapter.getItem(position);
        if (record == null) {
            return;
        }
        // Nothing can be spoken without a translation and both languages.
        if (StringUtils.isEmpty(record.getContentTranslate())
                || record.getLanguageFrom() == null
                || record.getLanguageTo() == null) {
            return;
        }

        boolean isReverse = record.getIsReverse();
        String playKey = String.valueOf(record.getTriggerTime());
        // Speech is in the translation's language: languageTo normally, languageFrom for reverse
        // records. A language without a TTS code cannot be played.
        HuDunLanguage playLan = isReverse ? record.getLanguageFrom() : record.getLanguageTo();
        if (StringUtils.isEmpty(playLan.getTtsCode())) {
            Toast.makeText(this.activity, "该语言暂不支持语音播放", Toast.LENGTH_SHORT).show();
            return;
        }

        // If the service is playing, it and the current row are stopped; when the tapped row was
        // that row, the tap meant stop and handling ends here.
        if (this.isPlaying()) {
            this.stopPlay();
            if (this.currentPlayView != null) {
                if (this.currentPlayView.isPlaying()) {
                    this.currentPlayView.stopPlay();
                }
            }
            if (playView == this.currentPlayView) {
                return;
            }
        }

        // A row that still shows playing while the service is idle is only reset and made current,
        // without starting playback.
        if (playView.isPlaying()) {
            this.currentPlayView = playView;
            this.currentPlayView.stopPlay();
            return;
        } else {
            // Otherwise the previous current row is reset and the tapped row becomes current.
            if (this.currentPlayView != null) {
                if (this.currentPlayView.isPlaying()) {
                    this.currentPlayView.stopPlay();
                }
            }
            this.currentPlayView = playView;
        }

        // The cache name joins the literal true, the record's trigger time and the voice speed
        // padded to two digits. Trigger time 123456 at speed 5 maps to true_123456_05.wav, so
        // changing the speed leads to a different file.
        final String path = CacheFileHelper.getCacheFilePath(String.format(Locale.getDefault(), "%s_%s_%02d.wav", "true", playKey, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()));
        File file = new File(path);
        // File.length is 0 for a missing file, so only a non-empty cached file is played directly.
        if (file.length() > 0) {
            playView.startPlay();
            this.startPlay(path);
            return;
        }
        playView.loading();
        this.ttsDownloadComponent.download(record, true, path, new DownloadCallback() {
            @Override
            public void onDownloadCompleted() {
                // If the user moved to another row during the download, the finished file is not
                // played and this row is reset.
                if (playView.equals(VoiceTransFragment.this.currentPlayView)) {
                    playView.startPlay();
                    VoiceTransFragment.this.voicePlayer.startPlay(path);
                } else {
                    playView.stopPlay();
                }
            }

            @Override
            public void onDownloadFailed(int errorId, String downloadFile) {
                Log.i("onDownloadFailed", downloadFile);
                if (playView == null) {
                    playView.loadingFailed();
                    Toast.makeText(VoiceTransFragment.this.activity, R.string.tips_voice_download_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // After a failed download or merge the row returns to stopped, and the toast names
                // the step that failed.
                playView.stopPlay();
                Toast.makeText(VoiceTransFragment.this.activity, R.string.tips_voice_download_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMergeFailed(int errorId, String downloadFile) {
                Log.i("onMergeFailed", downloadFile);
                if (playView == null) {
                    playView.loadingFailed();
                    Toast.makeText(VoiceTransFragment.this.activity, R.string.tips_voice_play_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                playView.stopPlay();
                Toast.makeText(VoiceTransFragment.this.activity, R.string.tips_voice_play_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Wires the view model, components, observers, initial languages and list adapter. It runs
     * after initView because it uses the views.
     */
    private void initData() {
        this.clipboardManager = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // Scoped to the activity, so the observers below use the activity as owner; onDestroy
        // removes them explicitly.
        this.homeVoiceModel = new ViewModelProvider(activity).get(HomeVoiceModel.class);

        this.recognitionComponent = new HdRecognitionComponent(true);
        this.activity.getLifecycle().addObserver(this.recognitionComponent);
        this.translateComponent = new HdTranslateComponent(this.getActivity());
        this.activity.getLifecycle().addObserver(this.translateComponent);
        this.ttsDownloadComponent = new HdTtsDownloadComponent();
        this.activity.getLifecycle().addObserver(this.ttsDownloadComponent);

        this.homeVoiceModel.getLanguageFrom().observe(this.activity, new SourceLanguageObserver(this));
        this.homeVoiceModel.getLanguageTo().observe(this.activity, new TargetLanguageObserver(this));
        this.homeVoiceModel.getPageState().observe(this.activity, state -> pageStateChanged((int)state));

        // Initial languages are looked up by the names saved in preferences, and the page state is
        // reset to idle.
        String fromLankey = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage();
        String toLankey = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage();
        homeVoiceModel.setPageState(DEFAULT_STATE);
        homeVoiceModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLankey));
        homeVoiceModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLankey));

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        this.recordList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recordAdapter = new RecordVoiceAdapter(null);
        // The adapter receives the screen height in pixels.
        this.recordAdapter.screenHeight = dm.heightPixels;
        this.recordAdapter.setHasStableIds(true);
        this.recordAdapter.setAnimationEnable(true);
        this.recordAdapter.setFooterWithEmptyEnable(false);
        this.recordAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        this.recordList.setAdapter(this.recordAdapter);
        // The pull-down gesture clears history through clearRecords; it does not reload the list.
        this.refreshLayout.setOnRefreshListener(layout -> clearRecords());
        this.refreshLayout.setRefreshHeader(new VoiceRecordHeader(this.activity));

        recordAdapter.listener = new RecordVoiceAdapter.OnVoiceItemClickListener() {
            @Override
            public void onVoiceClick(View view, int position) {
                // Playback first needs storage permission. When a limit listener is set it handles
                // the request, otherwise permissionHelper does; in both cases code 1040 must pass
                // before playing, and it is charged afterwards.
                String[] permission = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                if (limitListener != null) {
                    limitListener.interceptPermission(activity, 1041, permission, new PermissionCallback() {
                        @Override
                        public void doNext() {
                            if (isLimit4Use(1040)) {
                                executeTtsPlay((VoicePlayView)view, position);
                                updateLimit();
                            }
                        }
                    });
                } else {
                    permissionHelper.requestPermissions(activity, permission, new PermissionCallback() {
                        @Override
                        public void doNext() {
                            if (isLimit4Use(1040)) {
                                executeTtsPlay((VoicePlayView)view, position);
                                updateLimit();
                            }
                        }
                    });
                }
            }

            @Override
            public void onTranslateRequested(View view, int position) {
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }
                // Retranslation stops playback first, then checks and charges code 1028 before
                // running.
                if (isLimit4Use(1028)) {
                    updateLimit();
                    TranslateRecord record = recordAdapter.getItem(position);
                    executeTranslate(record, false);
                }
            }

            @Override
            public void onItemOneClick(View view, int position) {
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }

                // Editing checks and charges 1028 when the editor opens, and checks 1032 again
                // when the new text is applied.
                if (isLimit4Use(1028)) {
                    updateLimit();
                    TranslateRecord record = recordAdapter.getItem(position);
                    EditorDlg.newInstance(record.getContentOrig()).setOnInputChangedListener(new EditorDlg.OnInputChangedListener() {

                        private void applyEditedText(final TranslateRecord record, final int position, String editedText) {
                            if (isLimit4Use(1032)) {
                                if (record != null) {
                                    // The new text is saved, then the record's cached speech is
                                    // deleted and translation reruns only after that deletion
                                    // completes. The cache name depends only on trigger time and
                                    // speed, so keeping the file would replay the old speech.
                                    record.setContentOrig(editedText);
                                    recordAdapter.notifyItemChanged(position);
                                    DataBaseMgr.getInstance().updateTranslateRecord(record);
                                    ttsDownloadComponent.deleteCache(record, true, new Observer<Boolean>() {
                                        @Override
                                        public void onNext(Boolean result) {
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                        }

                                        @Override
                                        public void onComplete() {
                                            executeTranslate(record, true);
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onInputChanged(String editedText) {
                            applyEditedText(record, position, editedText);
                        }
                    }).show(activity.getSupportFragmentManager(), "editor_dlg");
                }
            }

            @Override
            public void onItemTwoClick(View view, int position) {
                if (isLimit4Use(1029)) {
                    TranslateRecord record = VoiceTransFragment.this.recordAdapter.getItem(position);
                    // The copied text joins the original and the translation with a CRLF line
                    // break.
                    ClipData clipData = ClipData.newPlainText("Label", record.getContentOrig() + "\r\n" + record.getContentTranslate());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showNormal(getResources().getString(R.string.copy_success_tips));

                    updateLimit();
                }
            }

            @Override
            public void onItemThreeClick(View view, int position) {
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }

                // Sharing stops playback, checks and charges 1030, and then each format in the
                // share dialog has its own check.
                if (isLimit4Use(1030)) {
                    shareFile(position);

                    updateLimit();
                }
            }
            @Override
            public void onItemFourClick(View view, int position) {
                if (isPlaying()) {
                    stopPlay();
                    if (currentPlayView != null) {
                        currentPlayView.stopPlay();
                    }
                }
                // Delete is checked here but charged later, in deleteItem, after the cache
                // deletion completes.
                if (isLimit4Use(1031)) {
                    deleteItem(view, position);
                }
            }
        };

        NotificationUtil.getInstance().checkNotification(this.activity);
    }

    /**
     * Looks up the views from rootView and attaches their listeners; this must run before
     * setThemeColor and initData, which use these fields.
     */
    private void initView() {
        this.backButton = (ImageView) this.rootView.findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The back button first lets onBackPressed end an active recording; only when that
                // returns false does the activity go back.
                if (!onBackPressed()) {
                    activity.onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout rootView = this.rootView.findViewById(R.id.rootView);
        this.fromLanguageText = this.rootView.findViewById(R.id.tv_from);
        this.toLanguageText = this.rootView.findViewById(R.id.tv_to);
        this.exchangeIcon = this.rootView.findViewById(R.id.icon_exchange);
        this.refreshLayout = this.rootView.findViewById(R.id.refreshLayout);
        this.recordList = this.rootView.findViewById(R.id.rv_record);
        this.tipsLayout = this.rootView.findViewById(R.id.tv_tips);
        this.leftButtonText = this.rootView.findViewById(R.id.btn_left);
        this.rightButtonText = this.rootView.findViewById(R.id.btn_right);
        this.endLayout = this.rootView.findViewById(R.id.end_relativelayout);
        this.timeChronometer = this.rootView.findViewById(R.id.time_chronometer);
        this.recognitionText = this.rootView.findViewById(R.id.tv_content_recognition);
        this.recognitionLayout = this.rootView.findViewById(R.id.ly_recognition);
        this.recognitionScroll = this.rootView.findViewById(R.id.scroll_recognition);
        LinearLayout tipsLayout = this.rootView.findViewById(R.id.ly_tips_recognition);
        this.toastText = this.rootView.findViewById(R.id.tv_toast);
        this.leftButtonLayout = this.rootView.findViewById(R.id.left_button);
        this.rightButtonLayout = this.rootView.findViewById(R.id.right_relativeLayout);
        this.leftButton = this.rootView.findViewById(R.id.left_bt);
        this.rightButton = this.rootView.findViewById(R.id.right_bt);

        this.leftButton.setOnClickListener(this.languageClickListener);
        this.rightButton.setOnClickListener(this.languageClickListener);
        this.exchangeIcon.setOnClickListener(this.languageClickListener);
        this.leftButtonLayout.setOnClickListener(this.voiceClickListener);
        this.rightButtonLayout.setOnClickListener(this.voiceClickListener);
        this.endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clicks within the first 1000 ms of recording are ignored, as isPageReady is
                // still false.
                if (!isPageReady) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                stopVoice();
                recognitionLayout.setVisibility(View.GONE);
                Log.i("LYC", "onClick()->doTranslateRecord()");
                doTranslateRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns whether the action for statCode may run. Without a listener everything is allowed,
     * and the listener's rule is consulted with 1027 whatever statCode is; when it returns true
     * the action is allowed. Otherwise the stored allowance decides: 1027 is time based and other
     * codes are count based. A refusal calls the listener's intercept and returns false.
     */
    private boolean isLimit4Use(int statCode) {
        currentLimitCode = statCode;
        if (limitListener == null) {
            return true;
        }
        if (!limitListener.rule(1027)) {
            Limit4UseBean useBean = DataBaseMgr.getInstance().getLimit2Code(statCode);
            if (useBean != null) {
                // For the time-based code any old limit timer is dropped. A positive remaining
                // time records the start time and starts a timer that ends recording; for example,
                // a remaining time of 30000 ends recording after 31000 ms.
                if (1027 == statCode) {
                    clearTimer();
                    if (useBean.getTime() > 0) {
                        recognitionStartTime = System.currentTimeMillis();
                        actionTimer(useBean);
                        return true;
                    }
                } else {
                    // A positive count allows the action; the count is reduced later by
                    // updateLimit, not here.
                    if (useBean.getCount() > 0) {
                        return true;
                    }
                }
            } else {
                // With no stored allowance the action is refused.
                clearTimer();
            }
            limitListener.intercept(statCode);
            return false;
        }
        return true;
    }

    /**
     * Event code 110 resets the current row's playing display and forgets that row.
     */
    private void onXEventRecv(HuDunEvent<?> event) {
        if (event.getEventCode() == 110) {
            if (currentPlayView != null) {
                currentPlayView.stopPlay();
            }
            this.currentPlayView = null;
        }
    }

    /**
     * Applies the page state to the views. State 0 clears the text, enables the record buttons and
     * pull refresh, and hides the panel. State 1 hides the empty tip, disables them, shows the
     * panel and starts the 1000 ms ready delay. Other values are ignored.
     */
    private void pageStateChanged(int state) {
        switch (state) {
            case 0:
                this.recognitionText.setText("");
                this.rightButtonLayout.setEnabled(true);
                this.leftButtonLayout.setEnabled(true);
                this.recognitionLayout.setVisibility(View.GONE);
                this.refreshLayout.setEnabled(true);
                return;
            case 1:
                this.tipsLayout.setVisibility(View.GONE);
                this.rightButtonLayout.setEnabled(false);
                this.leftButtonLayout.setEnabled(false);
                this.recognitionLayout.setVisibility(View.VISIBLE);
                this.refreshLayout.setEnabled(false);
                this.isPageReady = false;
                this.uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isPageReady = true;
                    }
                }, 1000L);
                return;
            default:
                return;
        }
    }

    /**
     * Loads all records on the io scheduler and shows them on the main thread; it runs on each
     * onStart, so the list follows the database.
     */
    private void refreshRecords() {
        new ObservableCreate<>(AllRecordsSubscriber.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<TranslateRecord>>() {
                    @Override
                    public void onNext(List<TranslateRecord> data) {
                        // Reversed in place; since new records are inserted at index 0, the last
                        // loaded element is shown first.
                        Collections.reverse(data);
                        VoiceTransFragment.this.recordAdapter.setNewInstance(data);
                        // The empty tip shows whenever the loaded list has no records.
                        if (data == null || data.isEmpty() || data.size() < 1) {
                            VoiceTransFragment.this.tipsLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        VoiceTransFragment.this.tipsLayout.setVisibility(View.GONE);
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
     * Registration is checked first because onStart can run more than once; onStop unregisters.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The share dialog offers three choices: 0 shares a .doc file, 1 a text file and 2 a .pdf
     * file, each behind its own limit code that is checked before sharing and charged after it.
     * The manager is created on the first choice and then reused, and the dialog closes whatever
     * the choice or result.
     */
    private void shareFile(int position) {
        this.shareDialog = ShareDialog.builder()
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(new ShareDialog.OnShareItemClickListenner() {
                    @Override
                    public void OnItemClick(Dialog dialog, ShareResultAdapter adapter, int which) {
                        if (VoiceTransFragment.this.shareFileManager == null) {
                            VoiceTransFragment.this.shareFileManager = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(),
                                    VoiceTransFragment.this.getActivity());
                        }
                        if (which == 0) {
                            if (isLimit4Use(1017)) {
                                shareWord(position);
                                updateLimit();
                            }
                        } else if (which == 1) {
                            if (isLimit4Use(1018)) {
                                shareTxt(position);
                                updateLimit();
                            }
                        } else if (which == 2) {
                            if (isLimit4Use(1019)) {
                                sharePdf(position);
                                updateLimit();
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .build(false);
        this.shareDialog.show(this.activity.getSupportFragmentManager(), "TextHomeActivity");
    }

    /**
     * Each share builds its text from the original and the translation through
     * StringUtils.template and names the file from shareFileName plus an extension. The text
     * variant passes the name with no extension, and the last argument is the type passed to
     * ShareTextFileManager.
     */
    private void sharePdf(int position) {
        this.shareFileManager.shareTextFile(StringUtils.template(recordAdapter.getItem(position).getContentOrig(),
                recordAdapter.getItem(position).getContentTranslate()), shareFileName() + ".pdf", 6);
    }

    private void shareTxt(int position) {
        this.shareFileManager.shareTextFile(StringUtils.template(recordAdapter.getItem(position).getContentOrig(),
                recordAdapter.getItem(position).getContentTranslate()), shareFileName(), 7);
    }

    private void shareWord(int position) {
        this.shareFileManager.shareTextFile(StringUtils.template(recordAdapter.getItem(position).getContentOrig(),
                recordAdapter.getItem(position).getContentTranslate()), shareFileName() + ".doc", 2);
    }

    /**
     * Swaps source and target with a crossing animation; the swap is refused with a toast when the
     * source language's name equals the literal checked here.
     */
    private void showTranslateAnimation() {
        if ("自动检测".equals(homeVoiceModel.getLanguageFrom().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        int leftWidth = this.leftButton.getWidth();
        int rightWidth = this.rightButton.getWidth();
        int exchangeWidth = this.exchangeIcon.getWidth();

        // The left button slides right by its own width plus the icon's, and the right button
        // slides left by its width plus the icon's; with 200 px buttons and a 40 px icon each
        // moves 240 px. Both run for 600 ms, and fillAfter keeps them at their end positions.
        TranslateAnimation leftAnim = new TranslateAnimation(0, (float)(leftWidth + exchangeWidth), 0, 0);
        leftAnim.setDuration(500 + 100);
        leftAnim.setFillAfter(true);
        this.leftButton.startAnimation(leftAnim);
        this.leftButton.bringToFront();
        TranslateAnimation rightAnim = new TranslateAnimation(Animation.ABSOLUTE, (float)(-rightWidth - exchangeWidth), Animation.ABSOLUTE, 0.0f);
        rightAnim.setDuration(500 + 100);
        rightAnim.setFillAfter(true);
        this.rightButton.startAnimation(rightAnim);
        this.rightButton.bringToFront();
        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The model values are swapped only when the left animation ends; each animation
                // is then cancelled in its own listener.
                HuDunLanguage lanFrom = homeVoiceModel.getLanguageFrom().getValue();
                HuDunLanguage lanTo = homeVoiceModel.getLanguageTo().getValue();
                homeVoiceModel.setLanguageFrom(lanTo);
                homeVoiceModel.setLanguageTo(lanFrom);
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

    /**
     * Initializes the speech SDK manager before the views and components are set up.
     */
    private void startTaskService() {
        NlsSdkManager.getInstance().initialize();
    }

    /**
     * Recording needs storage and microphone permissions. With them present, the time limit 1027
     * is checked at once; otherwise it is checked after permissionHelper obtains them.
     */
    private void startVoice(boolean isReverse) {
        String[] permission = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        if (this.permissionHelper.hasPermissions(this.activity, permission)) {
            if (isLimit4Use(1027)) {
                executeRecognize(isReverse);
            }
        } else {
            permissionHelper.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            }, new PermissionCallback() {
                        @Override
                        public void doNext() {
                            if (isLimit4Use(1027)) {
                                executeRecognize(isReverse);
                            }
                        }
            });
        }
    }

    /**
     * Shared end path for the silence timer and the limit timer; it matches the end button but
     * skips the isPageReady check.
     */
    private void stopByCountDown() {
        cancelTimers();
        stopVoice();
        recognitionLayout.setVisibility(View.GONE);
        doTranslateRecord();
    }

    /**
     * Stops recognition and makes the record buttons usable again 1500 ms later. A pending enable
     * is removed first, so repeated stops keep a single schedule.
     */
    private void stopVoice() {
        if (recognitionComponent != null) {
            recognitionComponent.stopRecognition();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacks(enableVoiceRunnable);
            uiHandler.postDelayed(enableVoiceRunnable, 500 * 3);
            uiHandler.post(hideToastRunnable);
        }
    }

    /**
     * Charges the allowance for currentLimitCode after an action. For 1027 it subtracts the
     * wall-clock time since recognitionStartTime, so a recording started 12000 ms earlier
     * subtracts 12000; other codes go through subLimitCount. The re-read remaining value goes to
     * the listener, as the count in the second argument or as the time in the third for 1027.
     * Nothing is charged with no listener, no stored allowance or an allowance already at 0.
     */
    private void updateLimit() {
        if (limitListener != null) {
            Limit4UseBean useBean = DataBaseMgr.getInstance().getLimit2Code(currentLimitCode);
            if (useBean != null) {
                if (currentLimitCode == 1027) {
                    if (useBean.getTime() > 0) {
                        long recognitionTime = System.currentTimeMillis() - recognitionStartTime;
                        DataBaseMgr.getInstance().subLimitTime(useBean, recognitionTime);
                        limitListener.success(currentLimitCode, 0,
                                DataBaseMgr.getInstance().getLimit2Code(currentLimitCode).getTime());
                    }
                } else {
                    if (useBean.getCount() > 0) {
                        DataBaseMgr.getInstance().subLimitCount(useBean);
                        limitListener.success(currentLimitCode,
                                DataBaseMgr.getInstance().getLimit2Code(currentLimitCode).getCount(), 0);
                    }
                }
            }
        }
    }

    private void actionTimer(Limit4UseBean useBean) {
        // The interval equals the total length, so only onFinish matters; it fires 1000 ms after
        // the stored remaining time.
        limitTimer = new CountDownTimer(useBean.getTime() + 1000L, useBean.getTime() + 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopByCountDown();
                ToastUtils.showNormal(R.string.voice_time_expired);
            }
        };

        limitTimer.start();
    }

    /**
     * The activity, permission helper and handler are set first because the view and data setup
     * use them; initView must precede setThemeColor and initData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = (AppCompatActivity) this.getActivity();
        this.permissionHelper = new PermissionHelper2(this.activity.getSupportFragmentManager());
        this.uiHandler = new Handler();

        this.rootView = inflater.inflate(R.layout.fragment_voice_trans, container, false);
        this.startTaskService();
        this.initView();
        this.setThemeColor();
        this.initData();
        return this.rootView;
    }

    /**
     * Undoes what onStart and initData set up: it unbinds the play service, removes the LiveData
     * observers owned by the activity, and destroys and unregisters the three components.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unbindService(voiceServiceConnection);

        this.homeVoiceModel.getLanguageFrom().removeObservers(this.activity);
        this.homeVoiceModel.getLanguageTo().removeObservers(this.activity);
        this.homeVoiceModel.getPageState().removeObservers(this.activity);

        this.recognitionComponent.destroy();
        this.translateComponent.destroy();
        this.ttsDownloadComponent.destroy();

        this.activity.getLifecycle().removeObserver(this.translateComponent);
        this.activity.getLifecycle().removeObserver(this.recognitionComponent);
        this.activity.getLifecycle().removeObserver(this.ttsDownloadComponent);
    }

    /**
     * EventBus delivers on the main thread; events sent from this same class are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HuDunEvent<?> event) {
        if (event == null) {
            return;
        }
        if (event.getFromCls() != null && event.getFromCls().equals(VoiceTransFragment.this.getClass())) {
            return;
        }
        VoiceTransFragment.this.onXEventRecv(event);
    }

    /**
     * Leaving the screen ends an active recording through the end button and stops any playback,
     * so no row is left marked as current.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        if (this.recognitionLayout.getVisibility() == View.VISIBLE) {
            this.endLayout.performClick();
        }
        if (this.voicePlayer != null && this.voicePlayer.isPlaying()) {
            this.voicePlayer.stopPlay();
        }
        if (this.currentPlayView != null) {
            this.currentPlayView.stopPlay();
        }
        this.currentPlayView = null;
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Each start binds the play service, reloads the records and registers for events.
     */
    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("语音翻译首页");
        activity.bindService(new Intent(activity, VoicePlayService.class), voiceServiceConnection, Context.BIND_AUTO_CREATE);
        refreshRecords();
        registerEventBus();
    }

    /**
     * Cancels both timers and unregisters from events; the play service stays bound until
     * onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelTimers();
        // Pairs with registerEventBus in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The limit listener is optional: with none set, every action is allowed and playback uses the
     * permissionHelper path.
     */
    public void setLimitListener(Limit4UseListenner listener) {
        this.limitListener = listener;
    }

    /**
     * Tints both record buttons and the recognition panel with the primary color; it needs
     * initView to have run.
     */
    public void setThemeColor() {
        this.leftButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        this.recognitionLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
        this.rightButtonLayout.setBackgroundTintList(ColorStateList.valueOf(TransInit.getPrimaryColor()));
    }

    /**
     * Builds a timestamp name in the pattern yyyyMMdd_HHmmss; the formatter is created on first
     * use with the default locale and then reused.
     */
    public String shareFileName() {
        if (this.shareDateFormat == null) {
            this.shareDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return this.shareDateFormat.format(new Date(System.currentTimeMillis()));
    }

    static {
        DEFAULT_STATE = 0;
    }
    /**
     * These lifecycle overrides only call super and then forward the event to the analytics
     * fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
