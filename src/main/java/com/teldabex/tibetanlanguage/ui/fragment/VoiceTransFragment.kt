/*
 * Runs a voice translation screen: a record key starts speech recognition in the source or target
 * language, partial text is shown live, and when the session ends the text becomes a
 * TranslateRecord that is stored, appended to the list and sent for translation. A session is
 * gated by a record-permission request and a usage limit check (code 1027), which may start a
 * countdown timer. The silence timer, the idle timer and the limit timer all end in
 * onRecognitionTimeout, which stops recognition and records the text. Audio playback goes through
 * an IVoicePlayer bound from VoicePlayService, and playRecordAudio plays a cached wav file or
 * downloads it first. The methods share the homeVoiceModel LiveData for languages and state, the
 * isVoiceReady flag, and one Handler that schedules UI resets and readiness.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.util.CommonUtils
import app.settings.AppPreferences
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter
import app.ui.binding.TransFragmentBinding
import app.ui.callback3.ApplyOffsetRunnable
import app.ui.callback3.VoiceTimerTickListener
import app.ui.callback3.ToastShowRunnable
import app.ui.callback3.HideToastRunnable
import app.ui.callback3.VoiceTransActions
import app.ui.callback3.VoiceTranslateCallback
import app.ui.callback3.VoiceItemClickListener
import app.ui.callback3.VoiceLanguageListener
import app.ui.callback3.VoicePlayCallback
import app.ui.callback3.VoiceRecognizeCallback
import app.ui.callback3.VoiceRecordClickListener
import app.ui.callback3.VoiceTransConfirmListener2
import app.ui.callback3.VoiceStateObserver
import app.ui.callback3.VoiceTimeoutTimer
import app.ui.callback3.VoiceTransHiltFragment
import app.ui.callback3.VoiceTransLanguageObserver
import app.ui.callback3.VoiceTransObserver
import app.ui.callback3.VoiceTransRunnable
import app.ui.dialog.CloseCallback
import app.ocr.util.isViewVisible
import app.ocr.util.setViewVisible
import app.util.LanguageSelectDialog
import app.util.PendingTexts
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.ui.dialog.RetainTryOutDialog
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.VoicePlaySettingActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.HdTtsDownloadComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.model.HomeVoiceModel
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoiceRecordHeader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音翻译页面
 */
@Route(path = "/app/voiceTrans")
class VoiceTransFragment : VoiceTransHiltFragment<TransFragmentBinding>(), VoiceTransActions, IVoicePlayer {
    /**
     * True when the current session was started from the right key; doTranslateRecord then stores
     * the target language as the record's source and the source language as its target.
     */
    private var isReverse = false
    var shareFileManager: ShareTextFileManager? = null

    /**
     * Created by checkLimit only for code 1027 with time left; cancelled on completion, failure,
     * timeout and before a new one is created.
     */
    private var limitTimer: CountDownTimer? =null
    var limitListener: Limit4UseListenner? = null
    /**
     * Wall-clock start of a timed session; updateLimit subtracts the elapsed milliseconds since
     * this moment from the stored remaining time.
     */
    private  var limitStartTime: Long = 0
    /**
     * Set to true each time resetUiTask hides the tip view.
     */
    @JvmField var isTipShown = false
    lateinit var toast: QuickToast
    /**
     * Created once in bindData; it carries delayedStopTask, resetUiTask and
     * recognitionTimeoutTask, and onDestroy removes all of its pending callbacks.
     */
    @JvmField var handler: Handler? = null

    @JvmField var ttsDownloadComponent: HdTtsDownloadComponent? = null
    @JvmField var homeVoiceModel: HomeVoiceModel? = null
    /**
     * Created in bindData and added as a lifecycle observer; executeRecognize starts sessions on
     * it and stopVoice ends them.
     */
    private var componentVoice: HdRecognitionComponent? = null

    /**
     * Stays null until onServiceConnected casts the binder, so most callers check for null before
     * using it.
     */
    @JvmField var voicePlayer: IVoicePlayer? = null
    @JvmField var recordAdapter: RecordVoiceTwoAdapter? = null
    /**
     * Built lazily on the first shareFileName call and reused afterwards.
     */
    private var dateFormat: SimpleDateFormat? = null

    var clipboardManager: ClipboardManager? = null
    private var translateComponent: HdTranslateComponent? = null
    var shareDialog: ShareDialog? = null
    /**
     * Last code passed to checkLimit; updateLimit reads it to choose between deducting time (code
     * 1027) and deducting one use.
     */
    private var currentLimitCode = 0
    /**
     * Record keys are ignored while this is false; it goes false when a session starts and back to
     * true 1500 ms after stopVoice.
     */
    private var isVoiceReady = true

    /**
     * The list item view whose audio is playing now; it is cleared when the page is hidden or
     * paused, and on event code 110.
     */
    @JvmField var voicePlayView: VoicePlayView? = null
    @JvmField var confirmDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.trans_fragment
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    /**
     * Setup runs in this order: bind the playback service, register for EventBus, make the
     * handler, fetch the shared model, create the three components, observe the LiveData, restore
     * saved languages, then wire the list and the buttons.
     */
    override fun bindData(dataBinding: TransFragmentBinding) {
        val bind = dataBinding
        // Binding is asynchronous, so voicePlayer stays null until the connection callback runs.
        betterActivity.bindService(
            Intent(betterActivity, VoicePlayService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated bindData call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bind.setViewModel(this)
        limitListener = TranslateLimitListener.getInstance()
        // A handler that already exists is kept, so callbacks posted on it earlier are not lost.
        if (handler == null) {
            handler = Handler()
        }

        clipboardManager =
            betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The model is scoped to the activity, so its LiveData values are shared with other
        // fragments of that activity. The observers use this fragment as lifecycle owner.
        homeVoiceModel = ViewModelProvider(betterActivity).get(
            HomeVoiceModel::class.java
        )

        // As lifecycle observers the components receive this fragment's lifecycle events;
        // onDestroy also calls destroy on each one directly.
        componentVoice = HdRecognitionComponent(true)
        lifecycle.addObserver(componentVoice!!)

        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)

        ttsDownloadComponent = HdTtsDownloadComponent()
        lifecycle.addObserver(ttsDownloadComponent!!)

        val model = homeVoiceModel
        if (model != null) {
            model.fromLanguage?.observe(this, VoiceTransObserver(this))
            model.toLanguage?.observe(this, VoiceTransLanguageObserver(this))
            model.state?.observe(this, VoiceStateObserver(this))

            // Language names saved in preferences are resolved and set on the model, so the page
            // opens with the last chosen pair.
            val fromName = PreferenceMgr.getInstance().getTranslatePreference().getVoiceFromLanguage()
            val toName = PreferenceMgr.getInstance().getTranslatePreference().getVoiceToLanguage()
            CommonUtils.postLanguageByName(fromName, model.fromLanguage)
            CommonUtils.postLanguageByName(toName, model.toLanguage)
            // state 0 means idle, and STATE_ACTIVE means recording.
            model.state.setValue(0)
        }

        val dm = DisplayMetrics()
        betterActivity.getWindowManager().getDefaultDisplay().getMetrics(dm)
        (binding as TransFragmentBinding).recyclerView.setLayoutManager(LinearLayoutManager(betterActivity))

        val mRefreshLayout = (binding as TransFragmentBinding).refreshLayout
        // Pulling the list down triggers VoiceTransConfirmListener2, with VoiceRecordHeader as the
        // pull header.
        mRefreshLayout.setOnRefreshListener(VoiceTransConfirmListener2(this))

        mRefreshLayout.setRefreshHeader(VoiceRecordHeader(betterActivity))

        // The adapter starts without data; records appear only through addData after a session or
        // a failure.
        recordAdapter = RecordVoiceTwoAdapter(null)
        recordAdapter!!.animationEnable = true
        recordAdapter!!.footerWithEmptyEnable = false
        recordAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        (binding as TransFragmentBinding).recyclerView.setAdapter(recordAdapter)
        // The listener receives both the fragment and the adapter, so item clicks can reach the
        // records and the playback methods.
        recordAdapter!!.listener = VoiceItemClickListener(this, recordAdapter!!)
        NotificationUtil.getInstance().checkNotification(betterActivity)
        // This end button is also clicked from code by showRetainTryOutDialog, onHiddenChanged and
        // onPause to end a running session.
        bind.endRelativelayout.setOnClickListener(VoiceRecordClickListener(this, bind))
        bind.chronometer.setOnChronometerTickListener(VoiceTimerTickListener(this))
    }

    /**
     * The left key records in the source language (isReverse false); the press is ignored during a
     * session and for 1500 ms after one stops.
     */
    override fun onLeftRecordKey() {
        TransInit.trackerListener.click("语音翻译", "左录音键")
        if (isVoiceReady) {
            isReverse = false
            startVoice(false)
        }
    }

    /**
     * The right key records in the target language, so the stored record gets its languages
     * swapped.
     */
    override fun onRightRecordKey() {
        TransInit.trackerListener.click("语音翻译", "右录音键")
        if (isVoiceReady) {
            isReverse = true
            startVoice(true)
        }
    }

    override fun onSourceLanguageClick() {
        showLanguageDialog(false)
    }

    override fun onTargetLanguageClick() {
        showLanguageDialog(true)
    }

    override fun onVoiceSettingClick() {
        TransInit.trackerListener.click("语音翻译", "发音设置")
        VoicePlaySettingActivity.open(betterActivity, null, false)
    }

    override fun getMediaPlayer(): MediaPlayer {
        return voicePlayer?.mediaPlayer as MediaPlayer
    }

    /**
     * True only when the channel check passes and numericSetting is positive; startVoice uses it
     * to skip the permission check.
     */
    fun canUseVoiceTranslate(): Boolean {
        return Config.isHuaweiChannel() && AppPreferences.numericSetting > 0
    }

    /**
     * Runs checkLimit with interception on, so a failed check also calls limitListener.intercept.
     */
    fun isLimit4Use(code: Int): Boolean {
        return checkLimit(code, true)
    }

    /**
     * Reports false while the service is not yet connected.
     */
    override fun isPlaying(): Boolean {
        return if (voicePlayer == null) false else voicePlayer!!.isPlaying
    }

    /**
     * The dialog opens only when both languages are set; isToLanguage selects which side the user
     * edits, and VoiceLanguageListener applies the choice.
     */
    fun showLanguageDialog(isToLanguage: Boolean) {
        val model = homeVoiceModel
        val from = model?.fromLanguage?.value
        if (from != null) {
            val to = model?.toLanguage?.value
            if (to != null) {
                val dialog = LanguageSelectDialog.newInstance(from, to,
                    isToLanguage, true, false, true,
                    LanguageType.LANGUAGE_TYPE_NORMAL
                )

                dialog.selectListener = VoiceLanguageListener(this)
                dialog.show(betterActivity.supportFragmentManager, "VoiceTransFragment")
            }
        }
    }

    /**
     * Swapping is refused when the source language name equals the dialog_trans_content string.
     * Otherwise the two views slide over 600 ms into each other's place, and the model values swap
     * when the source animation ends.
     */
    override fun swapLanguages() {

        val offlineText = betterActivity.resources.getString(R.string.dialog_trans_content)
        val fromName = homeVoiceModel?.fromLanguage?.value?.name
        if (offlineText == fromName) {
            toast.show(getString(R.string.auto_not_allowed_switch))
            return
        }
        val dataBinding = binding as TransFragmentBinding?
        val sourceAnimation = TranslateAnimation(
            0f, (dataBinding!!.sourceLanguageView.width + dataBinding.middleView.width).toFloat(), 0f, 0f)
        sourceAnimation.setDuration(600)
        // fillAfter keeps the moved position until the end listener cancels the animation.
        sourceAnimation.setFillAfter(true)
        dataBinding.sourceLanguageView.startAnimation(sourceAnimation)
        dataBinding.sourceLanguageView.bringToFront()

        val targetAnimation = TranslateAnimation(
            0f, (-dataBinding.targetLanguageView.width - dataBinding.middleView.width).toFloat(), 0f, 0f)
        targetAnimation.setDuration(600)
        targetAnimation.setFillAfter(true)
        dataBinding.targetLanguageView.startAnimation(targetAnimation)
        dataBinding.targetLanguageView.bringToFront()

        sourceAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Both values are read before either is set; otherwise the second setValue would
                // write back the value that was just set.
                val from = homeVoiceModel?.fromLanguage?.value
                val to = homeVoiceModel?.toLanguage?.value
                homeVoiceModel?.fromLanguage?.setValue(to)
                homeVoiceModel?.toLanguage?.setValue(from)
                animation?.cancel()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        // Only the source listener swaps the languages; this listener only cancels its animation.
        targetAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                p0?.cancel()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    override fun close() {
        betterActivity.finish()
    }

    /**
     * Called when the silence or idle timer finishes. It cancels all three timers so no second
     * timeout fires, stops recognition, shows the retention dialog, hides the recognition layout
     * and then records whatever text was captured.
     */
    internal fun onRecognitionTimeout() {
        silenceTimer.cancel()
        idleTimer.cancel()
        limitTimer?.cancel()
        stopVoice()
        showRetainTryOutDialog()
        val bind = binding as TransFragmentBinding
        setViewVisible(bind.lyRecognition, false)
        doTranslateRecord()
    }

    /**
     * Clicks the end button first so a running session ends. It then sets the PendingTexts labels
     * and shows the dialog; closing the dialog finishes the activity.
     */
    fun showRetainTryOutDialog() {
        val bind = binding as TransFragmentBinding
        bind.endRelativelayout.performClick();

        PendingTexts.pageName = "语音翻译"
        PendingTexts.sourceName = "语音翻译"

        val dialog = RetainTryOutDialog(AppPreferences.payWay)
        dialog.tryOutPresenter = object : CloseCallback {
            override fun close() {
                betterActivity.finish()
            }
        }
        dialog.show(betterActivity)
    }

    /**
     * 拼接翻译结果
     *
     * @param old   原文
     * @param newTt 译文
     */
    fun formatShareText(old: String, newTt: String): String? {
        // Example: old "hi" and newTt "ok" give "原文:\r\nhi\r\n译文:\r\nok". The return type is
        // nullable, but this body always returns a string.
        val result = StringBuilder()
        result.append("原文:\r\n").append(old).append("\r\n译文:\r\n")
            .append(newTt)
        return result.toString()
    }

    /**
     * 停止录音
     */
    fun stopVoice() {
        // Stops recognition, then replaces any pending delayedStopTask so repeated stops leave a
        // single 1500 ms wait before isVoiceReady returns. It then posts the tip reset and hides
        // the toast.
        if (componentVoice != null) {
            componentVoice!!.stopRecognition()
        }

        if (handler != null) {
            handler!!.removeCallbacks(delayedStopTask)
            handler!!.postDelayed(delayedStopTask, 1500)
            handler!!.post(resetUiTask)
        }
        HideToastRunnable(this).run()
    }

    override fun startPlay(path: String?) {
        if (voicePlayer != null) {
            voicePlayer!!.startPlay(path)
        }
    }

    override fun stopPlay() {
        if (voicePlayer != null) {
            voicePlayer!!.stopPlay()
        }
    }

    /**
     * The binder is cast to IVoicePlayer; after a disconnect the old reference stays in
     * voicePlayer.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            voicePlayer = iBinder as IVoicePlayer
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }


    /**
     * Posted 5000 ms after a session starts; it shows the toast only if no text has been
     * recognized by then.
     */
    @JvmField val recognitionTimeoutTask = Runnable {
        val bind = binding as TransFragmentBinding
        if (TextUtils.isEmpty(bind.inputText.text.toString())) {
            Log.e("trace--", "recognitionTimeoutTask: ")
            ToastShowRunnable(this).run()
        }
    }

    /**
     * Hides the tip view and records that the tip was shown.
     */
    private val resetUiTask = Runnable {
        val bind = binding as TransFragmentBinding
        setViewVisible(bind.tvTips, false)
        isTipShown = true
    }

    /**
     * Values for model.state: 0 idle, 1 recording, 2 loading.
     */
    @JvmField val STATE_ACTIVE = 1
    private val STATE_TRANSLATED = 1
    val STATE_LOADING = 2

    /**
     * The interval equals the total time, so onTick does nothing useful; each recognition update
     * restarts the timer, so it finishes after 4 s with no new text.
     */
    private val silenceTimer: CountDownTimer = object : CountDownTimer(4000, 4000) { // 连续静默
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onRecognitionTimeout()
        }
    }
    /**
     * Any recognition update during a session cancels it; if it finishes, the session ends through
     * onRecognitionTimeout.
     */
    @JvmField val idleTimer: CountDownTimer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onRecognitionTimeout()
        }
    }

    /**
     * Posted by stopVoice with a 1500 ms delay, so the record keys stay blocked for that time
     * after a stop.
     */
    private val delayedStopTask = Runnable { isVoiceReady = true }


    /**
     * 启动录音
     */
    fun startVoice(isReverse: Boolean) {
        // There are three paths. With a limit listener, permission and limit handling go to
        // interceptPermission with VoiceRecognizeCallback. Without one, recognition runs at once
        // when the channel check passes or permission is already granted, else after a permission
        // request. With limitListener null, checkLimit always returns true.
        PendingTexts.pageName = "语音翻译"
        val permissionArray = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )

        if (limitListener != null) {
            limitListener!!.interceptPermission(
                betterActivity, 1027,
                permissionArray, VoiceRecognizeCallback(
                    this, isReverse
                )
            )

        } else if (canUseVoiceTranslate() || PermissionHelper.hasPermissions(betterActivity)) {
            if (isLimit4Use(1027)) {
                executeRecognize(isReverse)
            }
        } else {
            PermissionHelper.requestPermission(
                betterActivity,
                {
                    // The short-circuit skips the limit check, and its timer, when the channel
                    // check passes.
                    if (canUseVoiceTranslate() || isLimit4Use(1027)) {
                        executeRecognize(isReverse)
                    }
                    Unit
                }
            )
        }
    }


    /**
     * When the page is hidden, a running session is ended through the end button, playback stops
     * and the play view reference is dropped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val bind = binding as TransFragmentBinding
            if (isViewVisible(bind.lyRecognition)) {
                bind.endRelativelayout.performClick()
            }
            if (voicePlayer != null && voicePlayer!!.isPlaying) {
                voicePlayer!!.stopPlay()
            }
            if (voicePlayView != null) {
                voicePlayView!!.stopPlaying()
            }

            voicePlayView = null
        }
    }

    /**
     * 执行识别开始
     */
    fun executeRecognize(isReverse: Boolean) {
        // Reverse sessions recognize in the target language and forward ones in the source
        // language; the chosen language is kept in recognitionLanguage.
        val model = homeVoiceModel
        if (model != null) {
            model.recognitionLanguage.value = (if (isReverse) model.toLanguage else model.fromLanguage).value

            if (voicePlayer != null && voicePlayer!!.isPlaying) {
                voicePlayer?.stopPlay()
            }
            if (voicePlayView != null) {
                voicePlayView!!.stopPlaying()
            }

            voicePlayView = null
            // A new session starts only when state is not already STATE_ACTIVE, so a second
            // key press cannot start two recognitions.
            if (model.state?.value != STATE_ACTIVE) {
                // Schedules the empty-text toast check 5000 ms from now.
                handler?.postDelayed(recognitionTimeoutTask, 5000)
                isVoiceReady = false
                val dataBinding = binding as TransFragmentBinding?
                dataBinding!!.chronometer.base = SystemClock.elapsedRealtime()
                dataBinding.chronometer.start()

                setViewVisible(dataBinding.endRelativelayout, true)
                model.state.setValue(STATE_ACTIVE)

                // Starts the pulse animation 10 ms later, after the state change.
                dataBinding.pulseView.postDelayed(VoiceTransRunnable(this), 10)

                componentVoice?.voiceRecognition(model.recognitionLanguage.value,
                    object : RecognitionCallBack {
                        override fun onRecognitionChanged(
                            msg: String,
                            ret: Int,
                            complete: Boolean,
                            text: String
                        ) {
                            // Callbacks can still arrive after state leaves STATE_ACTIVE.
                            // This check keeps late results from restarting the silence timer or
                            // overwriting the input text.
                            if (STATE_ACTIVE == model.state.getValue()) {
                                // Cancelling before start gives a full 4 s window again after each
                                // update.
                                silenceTimer.cancel()
                                silenceTimer.start()
                                idleTimer.cancel()
                            }

                            if (STATE_ACTIVE == model.state.getValue()) {
                                handler?.post(resetUiTask)
                                dataBinding.inputText.setText(msg)
                                dataBinding.pulseView.postDelayed(ApplyOffsetRunnable(this@VoiceTransFragment), 10)
                            }
                        }

                        // Completion only cancels the limit timer; the text is recorded by
                        // doTranslateRecord or onRecognitionTimeout.
                        override fun onRecognitionCompleted(msg: String, ret: Int) {
                            Log.i("trace--", "onRecognitionCompleted()")
                            limitTimer?.cancel()
                        }

                        // On failure, state goes to idle and a failure toast shows. Any partial
                        // text is still saved, listed and translated, with the languages swapped
                        // for reverse sessions, the same way doTranslateRecord handles them.
                        override fun onRecognitionFailed(msg: String, ret: Int) {
                            val `in` = dataBinding.inputText.text.toString()
                            model.state.setValue(0)
                            ToastUtils.showNormal(R.string.conversation_record_fail)

                            if (!TextUtils.isEmpty(`in`)) {
                                val translateRecord = TranslateRecord()
                                translateRecord.isVoice = true
                                translateRecord.isCollected = false
                                translateRecord.isReverse = isReverse
                                if (isReverse) {
                                    translateRecord.languageFrom = model.toLanguage.value
                                    translateRecord.languageTo = model.fromLanguage.value
                                } else {
                                    translateRecord.languageFrom = model.fromLanguage.value
                                    translateRecord.languageTo = model.toLanguage.value
                                }

                                translateRecord.contentOrig = `in`
                                translateRecord.triggerTime = System.currentTimeMillis()

                                DataBaseMgr.getInstance().addTranslateRecord(translateRecord)
                                Log.e("trace--", "onRecognitionFailed:data" + translateRecord)
                                if (recordAdapter != null) {
                                    recordAdapter!!.addData(translateRecord)
                                }
                                (binding as TransFragmentBinding).recyclerView.scrollToPosition(
                                    recordAdapter!!.getItemCount() - 1
                                )
                                setViewVisible(dataBinding.tvTips, false)
                                translateAndSave(translateRecord)
                            }

                            limitTimer?.cancel()
                        }

                        override fun onVoiceChanged(voiceDB: Int, mvoiceDB: Int) {
                            // Example: voiceDB 100 and mvoiceDB 10 give 10 dB, and equal values
                            // give 0. A zero voiceDB gives negative infinity, which toInt clamps
                            // to Int.MIN_VALUE.
                            val db = 10 * Math.log10(voiceDB.toDouble() / mvoiceDB)
                            dataBinding.volumeView.setVolume(db.toInt())
                        }
                    })
            }
        }
    }


    /**
     * 翻译并存储翻译结果
     * @param translateRecord 待翻译的记录
     */
    fun translateAndSave(translateRecord: TranslateRecord?) {
        // The method returns without changes when there is no original text or either language is
        // missing.
        if (translateRecord == null || TextUtils.isEmpty(translateRecord.getContentOrig())
            || translateRecord.getLanguageTo() == null
            || translateRecord.getLanguageFrom() == null
        ) {
            return
        }

        // The record is marked, refreshed in the adapter if it is already listed (indexOf uses
        // equals), and saved before the translation request, so the list shows its new state at
        // once.
        translateRecord.setTranslateState(STATE_TRANSLATED)
        val indexOf: Int = recordAdapter!!.data.indexOf(translateRecord)
        if (indexOf != -1) {
            recordAdapter!!.setData(indexOf, translateRecord)
        }

        DataBaseMgr.getInstance().updateTranslateRecord(translateRecord)
        // The translate codes of the record's own languages are used, so reverse records translate
        // target to source.
        val from: String = translateRecord.getLanguageFrom().getTranslateCode()
        val to: String = translateRecord.getLanguageTo().getTranslateCode()

        if (translateComponent != null) {
            // VoiceTranslateCallback receives the record and this fragment and handles the
            // translation result.
            translateComponent!!.translationText(
                betterActivity, translateRecord.getContentOrig(), from, to,
                VoiceTranslateCallback(
                    translateRecord, this
                )
            )
        }
    }

    /**
     * Ends a session and stores its text. Non-empty text becomes a listed, translated record;
     * empty text with an empty list shows the tip view instead. updateLimit runs in both cases.
     */
    fun doTranslateRecord() {
        val model = homeVoiceModel
        if (model != null) {
            silenceTimer.cancel()
            idleTimer.cancel()
            limitTimer?.cancel()
            // The text is read before state is reset and recognition is stopped, so the
            // captured input is taken before recognition is stopped.
            val `in` = (binding as TransFragmentBinding).inputText.getText().toString()
            model.state.setValue(0)
            this.stopVoice()
            if (!TextUtils.isEmpty(`in`)) {
                val translateRecord = TranslateRecord()
                translateRecord.isVoice = true
                translateRecord.isCollected = false
                translateRecord.isReverse = isReverse
                if (isReverse) {
                    translateRecord.languageFrom = model.toLanguage.value
                    translateRecord.languageTo = model.fromLanguage.value
                } else {
                    translateRecord.languageFrom = model.fromLanguage.value
                    translateRecord.languageTo = model.toLanguage.value
                }

                translateRecord.contentOrig = `in`
                translateRecord.triggerTime = System.currentTimeMillis()

                DataBaseMgr.getInstance().addTranslateRecord(translateRecord)
                Log.e("trace--", "doTranslateRecord:data+" + translateRecord)
                // Unlike the failure path, this uses recordAdapter without a null check, so
                // bindData must have run.
                recordAdapter!!.addData(translateRecord)
                (binding as TransFragmentBinding).recyclerView.scrollToPosition(
                    recordAdapter!!.getItemCount() - 1
                )
                translateAndSave(translateRecord)
            } else if (recordAdapter!!.data.isEmpty()) {
                setViewVisible((binding as TransFragmentBinding).tvTips, true)
            }
            updateLimit()
        }
    }

    /**
     * 更新限量
     */
    fun updateLimit() {
        // For code 1027 the elapsed session time is deducted. Example: start at 10,000 ms and end
        // at 25,000 ms deducts 15,000 ms, and the new remaining time is reported. Other codes
        // deduct one use. Nothing happens without a listener or a stored limit, or when the
        // remaining time or count is zero.
        if (limitListener != null) {
            val limit4Use =
                DataBaseMgr.getInstance().getLimit2Code(this.currentLimitCode)
            if (limit4Use != null) {
                if (this.currentLimitCode == 1027) {
                    if (limit4Use.getTime() > 0) {
                        val curTime = System.currentTimeMillis()
                        val result = curTime - this.limitStartTime
                        DataBaseMgr.getInstance().subLimitTime(limit4Use, result)
                        this.limitListener!!.success(
                            this.currentLimitCode, 0,
                            DataBaseMgr.getInstance().getLimit2Code(this.currentLimitCode).getTime()
                        )
                    }
                } else if (limit4Use.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit4Use)
                    if (this.limitListener != null) {
                        this.limitListener!!.success(
                            this.currentLimitCode,
                            DataBaseMgr.getInstance()
                                .getLimit2Code(this.currentLimitCode).getCount(), 0
                        )
                    }
                }
            }
        }
    }

    /**
     * 限量检查
     * @param code 限量编码
     * @param onLimit 超限时是否拦截
     */
    fun checkLimit(code: Int, onLimit: Boolean): Boolean {
        // Returns true when there is no listener or when listener.rule(1027) passes. Otherwise the
        // stored limit for code decides. For 1027 with time left, a timer of the remaining time
        // plus 1000 ms starts: 30,000 ms left gives 31,000 ms. Other codes pass while the count is
        // positive. A failed check can call intercept and returns false.
        currentLimitCode = code
        if (limitListener != null) {
            if (limitListener!!.rule(1027)) {
                return true
            } else {
                val limit4Use =
                    DataBaseMgr.getInstance().getLimit2Code(code)
                if (limit4Use != null) {
                    if (1027 == code) {

                        // Any previous timer is cancelled before the time check, so at most one
                        // limit timer runs.
                        if (limitTimer != null)
                            limitTimer!!.cancel()

                        if (limit4Use.getTime() > 0) {
                            limitStartTime = System.currentTimeMillis()
                            limitTimer = VoiceTimeoutTimer(
                                this,
                                limit4Use.getTime() + 1000, limit4Use.getTime() + 1000
                            )
                            limitTimer!!.start()
                            return true
                        }
                    } else if (limit4Use.getCount() > 0) {
                        return true
                    }
                } else if (limitTimer != null) {
                    limitTimer!!.cancel()
                }

                if (onLimit) {
                    limitListener!!.intercept(code)
                }
                return false
            }
        }

        return true
    }

    /**
     * A running session is ended through the end button and playback is stopped before
     * super.onPause.
     */
    public override fun onPause() {
        val dataBinding = binding as TransFragmentBinding?
        if (isViewVisible(dataBinding!!.lyRecognition)) {
            dataBinding.endRelativelayout.performClick()
        }

        if (voicePlayer != null && voicePlayer!!.isPlaying) {
            voicePlayer!!.stopPlay()
        }

        if (voicePlayView != null) {
            voicePlayView!!.stopPlaying()
        }

        voicePlayView = null
        super.onPause()
    }

    /**
     * The pattern gives 15 characters: eight date digits, an underscore and six time digits,
     * formatted in the default locale.
     */
    fun shareFileName(): String {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return dateFormat!!.format(Date().time)
    }

    /**
     * Shows the retention dialog, unbinds the service, unregisters from EventBus, removes every
     * pending handler callback (a null token matches all), then destroys the three components.
     */
    override fun onDestroy() {
        super.onDestroy()
        showRetainTryOutDialog()
        betterActivity.unbindService(serviceConnection)
        EventBus.getDefault().unregister(this)

        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }

        if (componentVoice != null) {
            componentVoice!!.destroy()
        }
        if (translateComponent != null) {
            translateComponent!!.destroy()
        }
        if (ttsDownloadComponent != null) {
            ttsDownloadComponent!!.destroy()
        }
        // These observers were registered with this fragment as owner.
        homeVoiceModel?.fromLanguage?.removeObservers(this)
        homeVoiceModel?.toLanguage?.removeObservers(this)
        homeVoiceModel?.state?.removeObservers(this)
    }

    /**
     * Delivered on the main thread; only event code 110 has an effect, stopping the current play
     * view and dropping it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (event == null) {
            return
        }

        if (event.getEventCode() == 110 && voicePlayView != null) {
            voicePlayView!!.stopPlaying()
            voicePlayView = null
        }
    }

    companion object {
        /**
         * This constant is not referenced by the code shown in this class.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Plays or toggles the translated audio of the list item at position. It returns early
         * when the view is null or loading, or when the record lacks a translation, a language or
         * a target translate code. Tapping the view that is already playing stops it and returns.
         */
        @JvmStatic
        fun playRecordAudio(
            fragment: VoiceTransFragment,
            voicePlayView: VoicePlayView?, position: Int
        ) {
            if (voicePlayView == null || voicePlayView.isLoading) {
                return
            }

            val translateRecord = fragment.recordAdapter!!.getItem(position)
            if (null == translateRecord || TextUtils.isEmpty(translateRecord.getContentTranslate())
                || null == translateRecord.getLanguageFrom() || null == translateRecord.getLanguageTo()
            ) {
                return
            }

            val id = translateRecord.getTriggerTime().toString()
            if (TextUtils.isEmpty(translateRecord.getLanguageTo().getTranslateCode())) {
                ToastUtils.showError("该语言暂不支持语音播放")
                return
            }

            // voicePlayer is used with !!, so this requires the service to be connected.
            if (fragment.voicePlayer!!.isPlaying) {
                fragment.voicePlayer?.stopPlay()
                if (fragment.voicePlayView != null && fragment.voicePlayView!!.isPlaying) {
                    fragment.voicePlayView!!.stopPlaying()
                }

                if (voicePlayView == fragment.voicePlayView) {
                    return
                }
            }

            // A view that is playing without the service playing is only stopped, and it becomes
            // the current play view.
            if (voicePlayView.isPlaying) {
                fragment.voicePlayView = voicePlayView
                voicePlayView.stopPlaying()
            } else {
                if (fragment.voicePlayView != null && fragment.voicePlayView!!.isPlaying) {
                    fragment.voicePlayView!!.stopPlaying()
                }
                fragment.voicePlayView = voicePlayView
                // Example: trigger time 12345 and voice speed 5 give "true_12345_05.wav"; a change
                // in speed points to a different cached file.
                val fileName = String.format(
                    Locale.getDefault(),
                    "%s_%s_%02d.wav", "true", id, PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed()
                )
                val path = FileUtils.getWavFileAbsolutePath(fileName)
                val file = File(path)
                // File.length returns 0 for a missing file, so a missing or empty file leads to a
                // download. VoicePlayCallback receives the view and the path once the download
                // ends.
                if (file.length() > 0) {
                    voicePlayView.startPlaying()
                    fragment.voicePlayer?.startPlay(path)
                } else {
                    voicePlayView.showLoading()
                    fragment.ttsDownloadComponent?.download(
                        translateRecord, true, path, VoicePlayCallback(voicePlayView, fragment, path)
                    )
                }
            }
        }
    }

}
