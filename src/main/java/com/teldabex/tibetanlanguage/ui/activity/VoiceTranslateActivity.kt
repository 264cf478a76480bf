/*
 * Runs a voice translation screen: the user holds a record key, live speech text is shown, and
 * each finished utterance becomes a TranslateRecord that is stored, listed and sent for
 * translation. startVoice checks the permission and the usage quota, startRecognition opens a
 * session whose callbacks update the text and restart a silence timer, and resetRecognition or a
 * failure ends it and saves the text. checkLimitCode must run before consumeLimit, because it
 * stores currentCode and limitStartTime, which consumeLimit charges against. Playback goes through
 * a bound VoicePlayService; playItem plays a cached wav file or downloads one first, and
 * voicePlayView tracks the one row whose play indicator is on.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.isViewVisible
import app.ocr.util.setViewVisible
import app.common.util.util.CommonUtils
import app.ui.binding.TransFragmentBinding
import app.util.LanguageSelectDialog
import app.settings.AppPreferences
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter
import app.ui.callback2.RecognitionToggleClickListener
import app.ui.callback2.TranslateResultCallback
import app.ui.callback2.VoiceFirstLanguageObserver
import app.ui.callback2.VoiceItemClickListener
import app.ui.callback2.VoiceLanguageObserver
import app.ui.callback2.VoiceLanguageSelectListener
import app.ui.callback2.VoicePermissionCallback
import app.ui.callback2.VoicePlayCallback
import app.ui.callback2.VoiceScrollRunnable
import app.ui.callback2.VoiceSecondFlagRunnable
import app.ui.callback2.VoiceStateObserver
import app.ui.callback2.VoiceTimeoutTimer
import app.ui.callback2.VoiceToastHideRunnable
import app.ui.callback2.VoiceToastRunnable
import app.ui.callback2.VoiceTransConfirmListener
import app.ui.callback2.VoiceTranslateRunnable
import app.ui.callback2.VoiceTranslateTimerListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.HdTtsDownloadComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.model.HomeVoiceModel
import com.hd.trans.ui.service.VoicePlayService
import com.hd.trans.utils.NotificationUtil
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoiceRecordHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import app.ui.callback3.VoiceTransActions
import com.hd.trans.ui.activity.VoicePlaySettingActivity

/**
 * Implements IVoicePlayer by forwarding to the bound service's player, and VoiceTransActions by
 * reacting to the layout's keys, labels and title buttons.
 */
class VoiceTranslateActivity : BaseActivity(), IVoicePlayer, VoiceTransActions {

    /**
     * Assigned in initData; being lateinit, any use before that throws.
     */
    lateinit var dataBinding: TransFragmentBinding

    /**
     * Holds the fromLanguage, toLanguage, recognitionLanguage and state LiveData; state 0 means
     * idle and stateListening means a session is running.
     */
    @JvmField var homeVoiceModel: HomeVoiceModel? = null

    /**
     * Created in initData if still null; carries the auto-stop, UI and reset runnables, and all
     * its callbacks are removed in onDestroy.
     */
    @JvmField var handler: Handler? = null

    var clipboardManager: ClipboardManager? = null

    /**
     * Set from TranslateLimitListener.getInstance(); while null, checkLimitCode allows everything
     * and consumeLimit charges nothing.
     */
    var limitListener: Limit4UseListenner? = null

    @JvmField var confirmDialog: ConfirmDialog? = null

    var recognitionComponent: HdRecognitionComponent? = null

    var translateComponent: HdTranslateComponent? = null

    @JvmField var ttsDownloadComponent: HdTtsDownloadComponent? = null

    @JvmField var adapter: RecordVoiceTwoAdapter? = null

    var shareDialog: ShareDialog? = null

    var dateFormat: SimpleDateFormat? = null

    /**
     * Timer started by checkLimitCode for code 1027; it is cancelled whenever a session is saved,
     * completed, failed or reset.
     */
    var limitTimer: CountDownTimer? = null

    /**
     * Start moment of a timed session; consumeLimit subtracts the time elapsed since then.
     */
    var limitStartTime = 0L

    var shareFileManager: ShareTextFileManager? = null

    //识别状态
    @JvmField val stateListening = 1
    /**
     * Set to false by startRecognition when a session begins.
     */
    @JvmField var isIdle = true

    //翻译状态
    val stateTranslated = 1

    /**
     * Null until the service connects, which is why the forwarding methods below check it first.
     */
    @JvmField var voicePlayer: IVoicePlayer? = null

    //播放状态
    val stateSpeaking = 2

    /**
     * The list row view whose play indicator is on; a new recording, onPause and event 110 stop it
     * and clear this field.
     */
    @JvmField var voicePlayView: VoicePlayView? = null

    @JvmField var isRunning = false

    // 是否反向识别翻译
    var isReverse = false

    /**
     * Last code given to checkLimitCode, kept even when the check fails, so consumeLimit charges
     * the same code.
     */
    var currentCode = defaultCode


    /**
     * Bound in initData with BIND_AUTO_CREATE and unbound in onDestroy; the binder is cast
     * straight to IVoicePlayer.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            voicePlayer = service as IVoicePlayer
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }

    }

    /**
     * Posted 5000 ms after every session start by startRecognition.
     */
    @JvmField val autoStopRunnable =
        VoiceToastRunnable(this)

    /**
     * Posted on every recognition change and every stop to refresh the panel.
     */
    val updateUiRunnable =
        VoiceToastHideRunnable(this)

    /**
     * Posted 1500 ms after each stop; stopRecognitionAndScheduleReset removes any pending copy
     * first, so only one is queued.
     */
    val resetRunnable =
        VoiceSecondFlagRunnable(this)

    // 静音计时器
    val silenceTimer = object : CountDownTimer(4000, 4000) {
        // Interval equals the whole duration, so only onFinish matters.
        override fun onTick(millisUntilFinished: Long) {
        }

        // Each partial result restarts this timer, so it fires 4 s after the last recognized
        // speech and ends the session.
        override fun onFinish() {
            resetRecognition()
        }
    }

    /**
     * Single-shot 5 s timer that also ends the session when it finishes; the first recognition
     * change cancels it.
     */
    @JvmField val noSpeechTimer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            resetRecognition()
        }

    }

    /**
     * 触发录音一次性翻译
     */
    fun translateRecord(record: TranslateRecord?) {
        // Skips records without text or either language; otherwise marks the record translated
        // before the request, refreshes its row, persists it, then asks translateComponent to
        // translate and report to TranslateResultCallback.
        record?.let {
            if (it.contentOrig.isNullOrEmpty() || it.languageTo == null || it.languageFrom == null)
                return
            record.translateState = stateTranslated
            /**
             * indexOf gives -1 when the record is not in the list; then only the database copy is
             * updated.
             */
            val index = adapter!!.data.indexOf(record)
            if (index != -1) {
                adapter!!.setData(index, record)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(it)

            /**
             * The translation service is addressed by each language's translateCode, not its
             * display name.
             */
            var fromLanguage = it.languageFrom.translateCode
            val toLanguage = it.languageTo.translateCode
            translateComponent?.translationText(
                this, it.contentOrig, fromLanguage, toLanguage, TranslateResultCallback(
                    it, this
                )
            )
        }
    }

    //检查是否已经超过使用限制
    fun checkLimit(code: Int): Boolean {
        // Same check as checkLimitCode, but a denial also calls the listener's intercept.
        return checkLimitCode(code, true)
    }

    /**
     * Allows use when there is no listener, or when the listener's rule for 1027 says so;
     * otherwise reads the local limit row for code. For 1027 a positive time starts a timer of
     * time plus 1000 ms, e.g. 60000 gives 61000 ms; other codes need a count above zero. Anything
     * else is denied.
     */
    fun checkLimitCode(code: Int, intercept: Boolean): Boolean {
        currentCode = code
        if (limitListener == null) {  //如果限制二开的监听器未设置,直接允许使用
            return true
        }

        // The listener is asked about 1027 whatever code was passed in.
        if (limitListener!!.rule(1027)) { //如果走二开的校验逻辑
            return true

        } else { //走主版 本地校验逻辑
            val limitBean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(code)
            if (limitBean != null) {
                if (code == 1027) { //校验时长类型,录音时长统计需分校验和计算
                    // Cancelling first means a repeated check never leaves two timers running.
                    if (limitTimer != null) {
                        limitTimer!!.cancel()
                    }
                    if (limitBean.time.toLong() > 0) {
                        limitStartTime = System.currentTimeMillis()
                        limitTimer = VoiceTimeoutTimer(
                            this,
                            limitBean.time.toLong() + 1000,
                            limitBean.time.toLong() + 1000
                        )
                        limitTimer!!.start()
                        return true
                    }
                } else if (limitBean.count > 0) { //校验次数类型
                    return true
                }
            } else {
                if (limitTimer != null) {
                    limitTimer!!.cancel()
                }
            }
            // Only the intercepting variant hands the denial to the listener.
            if (intercept) {
                limitListener!!.intercept(code)
            }
        }
        return false
    }

    /**
     * 保存识别到的文本
     */
    fun saveRecognizedText() {

        // Without a view model there is nothing to save, so the timers and the recognizer are left
        // untouched.
        var hvm = homeVoiceModel ?: return

        // Cancelling here stops the timers from calling resetRecognition again after this save.
        silenceTimer.cancel()
        noSpeechTimer.cancel()
        limitTimer?.cancel()


        // The panel text holds the speech recognized so far; it is what gets stored.
        val translatedText = dataBinding.inputText.text.toString()

        // State returns to idle before the recognizer is stopped, so late callbacks no longer pass
        // the listening checks.
        hvm.state.value = 0
        stopRecognitionAndScheduleReset()
        // Empty speech adds nothing; the tips view appears only when the list is still empty.
        if (TextUtils.isEmpty(translatedText)) {
            if (adapter!!.data.isEmpty()) {
                val lyText = dataBinding.tvTips
                lyText.setViewVisible(true)
            }
        } else {
            val rs = TranslateRecord()
            rs.isVoice = true
            rs.isCollected = false
            // A reverse session recognizes the target language, so source and target are swapped
            // in the record.
            rs.isReverse = isReverse
            if (isReverse) {
                rs.languageFrom = hvm.toLanguage.value
                rs.languageTo = hvm.fromLanguage.value
            } else {
                rs.languageFrom = hvm.fromLanguage.value
                rs.languageTo = hvm.toLanguage.value
            }

            rs.contentOrig = translatedText
            rs.triggerTime = System.currentTimeMillis()
            // Stored before it is listed; translateRecord then updates this same object in the
            // adapter and the database.
            DataBaseMgr.getInstance().addTranslateRecord(rs)

            adapter!!.addData(rs)
            // Scrolls to the record just appended at the end.
            dataBinding.recyclerView.scrollToPosition(adapter!!.itemCount - 1)
            translateRecord(rs)
        }
        // Runs even when no text was saved, so an empty session is still charged.
        consumeLimit()
    }

    /**
     * Charges the session against currentCode. For 1027 the time since limitStartTime is
     * subtracted, e.g. a session started 12000 ms ago removes 12000; other codes lose one use. The
     * row is read again after subtraction to report what is left.
     */
    fun consumeLimit() {
        if (limitListener != null) {
            val limitBean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            if (limitBean != null) {
                if (currentCode == 1027) { //校验时长类型
                    if (limitBean.time.toLong() > 0) {
                        val v = System.currentTimeMillis() - limitStartTime
                        DataBaseMgr.getInstance().subLimitTime(limitBean, v)
                        limitListener!!.success(
                            currentCode,
                            0,
                            DataBaseMgr.getInstance().getLimit2Code(currentCode).time.toLong()
                        )
                    }
                } else if (limitBean.count > 0) { //校验次数类型
                    DataBaseMgr.getInstance().subLimitCount(limitBean)
                    limitListener?.success(
                        currentCode,
                        DataBaseMgr.getInstance().getLimit2Code(currentCode).count,
                        0
                    )
                }
            }
        }
    }

    /**
     * 检测是否有剩余配额
     * @return true 有剩余配额，false 没有剩余配额
     */
    fun hasRemainingQuota(): Boolean {
        // Only the Huawei channel has this quota, and only while numericSetting is above zero.
        if (Config.isHuaweiChannel()) {
            val numericSetting = AppPreferences.numericSetting
            if (numericSetting > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a text block with CRLF line breaks, e.g. "hello" and "你好" give 原文:, hello, 译文:, 你好 on
     * four lines.
     */
    fun formatOriginAndTranslation(orgin: String, translation: String): String? {
        val sb = StringBuilder()
        sb.append("原文:")
        sb.append("\r\n")
        sb.append(orgin)
        sb.append("\r\n")
        sb.append("译文:")
        sb.append("\r\n")
        sb.append(translation)
        return sb.toString()
    }

    // The record keys, language labels and title buttons of the screen's binding.
    override fun onLeftRecordKey() = startVoice(false)
    override fun onRightRecordKey() = startVoice(true)
    override fun onSourceLanguageClick() = showLanguagePicker(false)
    override fun onTargetLanguageClick() = showLanguagePicker(true)
    override fun onVoiceSettingClick() = VoicePlaySettingActivity.open(this, null, false)
    override fun close() = finish()
    /**
     * Swaps the two LiveData values, so the observers of both languages fire.
     */
    override fun swapLanguages() {
        val model = homeVoiceModel ?: return
        val from = model.fromLanguage.value
        model.fromLanguage.value = model.toLanguage.value
        model.toLanguage.value = from
    }

    /**
     * With a listener, permission and quota handling go to it and VoicePermissionCallback starts
     * the session; without one, the permission is checked here and the quota after it.
     */
    fun startVoice(isReverse: Boolean) {
        val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        if (!isDestroyed) {
            if (limitListener != null) {
                limitListener!!.interceptPermission(
                    this,
                    1027,
                    requiredPermissions,
                    VoicePermissionCallback(this@VoiceTranslateActivity, isReverse)
                )
            } else {
                // hasRemainingQuota is tested first, so a positive Huawei quota skips checkLimit
                // and its duration timer.
                if (PermissionHelper.hasPermissions(this)) {
                    // 检查是否有剩余配额
                    if (hasRemainingQuota() || checkLimit(1027)) {
                        startRecognition(isReverse)
                    }

                } else {
                    // The quota check is repeated after the grant, because it did not run before
                    // the request.
                    PermissionHelper.requestPermission(
                        activity = this,
                        onGranted = {
                            // 再次检查是否有剩余配额或满足次数计费
                            if (hasRemainingQuota() || checkLimit(1027)) {
                                startRecognition(isReverse)
                            }
                        }
                    )

                }
            }
        }
    }

    /**
     * Sets up binding, components, observers and listeners; a restored instance is finished, but
     * finish() does not return, so the setup below still runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (savedInstanceState != null) {
            finish()
        }

        bindService(
            Intent(this, VoicePlayService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )

        // The guard avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The layout must be inflated before any dataBinding access below.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.trans_fragment)
        dataBinding.setViewModel(this)

        limitListener = TranslateLimitListener.getInstance()
        if (handler == null) {
            handler = Handler()
        }
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        homeVoiceModel = ViewModelProvider(this).get(HomeVoiceModel::class.java)

        // Registered as lifecycle observers so each component follows the activity's lifecycle,
        // besides the explicit destroy calls in onDestroy.
        recognitionComponent = HdRecognitionComponent(true)
        lifecycle.addObserver(recognitionComponent!!)

        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)

        ttsDownloadComponent = HdTtsDownloadComponent()
        lifecycle.addObserver(ttsDownloadComponent!!)

        homeVoiceModel?.let { hvm ->

            hvm.fromLanguage?.observe(
                this@VoiceTranslateActivity,
                VoiceFirstLanguageObserver(this@VoiceTranslateActivity)
            )

            hvm.toLanguage?.observe(
                this@VoiceTranslateActivity,
                VoiceLanguageObserver(this@VoiceTranslateActivity)
            )

            // VoiceStateObserver reacts to every state change, including the idle value set just
            // below.
            hvm.state?.observe(this@VoiceTranslateActivity, VoiceStateObserver(this@VoiceTranslateActivity))

            // 设置值, 通过调用 setValue() 或 postValue() 方法来更新 LiveData 对象所持有的数据。
            val toCode = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
            val fromCode = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage

            CommonUtils.postLanguageByName(toCode, hvm.fromLanguage)
            CommonUtils.postLanguageByName(fromCode, hvm.toLanguage)

            // The screen starts idle, so the first startRecognition passes its listening check.
            hvm.state.value = 0

        }
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        dataBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                this@VoiceTranslateActivity
            )
        }

        // Pull-to-refresh on the list is handled by VoiceTransConfirmListener with a
        // recording-style header.
        dataBinding.refreshLayout.run {
            setOnRefreshListener(
                VoiceTransConfirmListener(
                    this@VoiceTranslateActivity
                )
            )

            setRefreshHeader(VoiceRecordHeader(this@VoiceTranslateActivity))
        }

        // Starts with no data; records are appended by the save paths.
        adapter = RecordVoiceTwoAdapter(null)
        adapter?.run {
            animationEnable = true
            footerWithEmptyEnable = false
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            dataBinding.recyclerView.adapter = this@run
            listener = VoiceItemClickListener(
                this@VoiceTranslateActivity,
                this@run
            )
        }
        NotificationUtil.getInstance().checkNotification(this)

        dataBinding.apply {
            // This view toggles recognition; onPause clicks it to end a running session.
            endRelativelayout.setOnClickListener(
                RecognitionToggleClickListener(
                    this@VoiceTranslateActivity,
                    this
                )
            )

            // The chronometer's ticks drive VoiceTranslateTimerListener, which gets both the
            // binding and this activity.
            chronometer.setOnChronometerTickListener(
                VoiceTranslateTimerListener(
                    this,
                    this@VoiceTranslateActivity
                )
            )
        }
    }

    /**
     * A normal session recognizes fromLanguage, a reverse one toLanguage; the chosen value is
     * copied into recognitionLanguage for the recognizer.
     */
    fun startRecognition(reverse: Boolean) {
        val hvm = homeVoiceModel ?: return
        val language = if (!reverse) hvm.fromLanguage else hvm.toLanguage
        homeVoiceModel?.setRecognitionLanguage(language.value)
        //播放中的语音停止
        if (voicePlayer?.isPlaying == true) {
            voicePlayer?.stopPlay()
        }
        //小红点会直接显示,所以需要app强制停止
        voicePlayView?.stopPlaying()
        voicePlayView = null

        // state 0 means idle and 1 means listening. A second start while listening does
        // nothing.
        if (stateListening == hvm.state?.value) {
            return
        }
        // Each start queues autoStopRunnable 5 s later.
        handler?.postDelayed(autoStopRunnable, 5000)

        isIdle = false
        isReverse = reverse
        // Resetting the base makes the chronometer count from zero for this session.
        dataBinding.chronometer.base = SystemClock.elapsedRealtime()
        dataBinding.chronometer.start()
        dataBinding.endRelativelayout.setViewVisible(true)
        // State is set to listening before recognition starts, so the callbacks below accept the
        // first results.
        hvm.state.value = stateListening

        dataBinding.pulseView.postDelayed(
            VoiceScrollRunnable(this),
            10
        )

        recognitionComponent?.voiceRecognition(
            hvm.recognitionLanguage.value,
            object : RecognitionCallBack {
                override fun onRecognitionChanged(
                    msg: String, code: Int, sentenceOver: Boolean,
                    sentence: String,
                ) {

                    // Each result restarts the 4 s silence timer and cancels the 5 s no-speech
                    // timer.
                    if (hvm.state.value == stateListening) {
                        silenceTimer.cancel()
                        silenceTimer.start()
                        noSpeechTimer.cancel()
                    }

                    if (hvm.state.value == stateListening) {
                        handler?.post(updateUiRunnable)
                        // The panel text is replaced by msg on every change.
                        dataBinding.inputText.text = msg
                        dataBinding.pulseView.postDelayed(
                            VoiceTranslateRunnable(this@VoiceTranslateActivity),
                            10
                        )
                    }
                }

                // Completion only cancels the duration timer; saving happens through the silence
                // timer, the toggle or resetRecognition.
                override fun onRecognitionCompleted(msg: String, code: Int) { // 识别会话结束
                    Log.i("ABC", "onRecognitionCompleted()")
                    limitTimer?.cancel()
                }

                // On failure any text already shown is saved here, using this session's reverse
                // value, and the tips view is hidden; consumeLimit is not called on this path.
                override fun onRecognitionFailed(msg: String, code: Int) { // 识别会话结束

                    val translatedText = dataBinding.inputText.text.toString()
                    hvm.state.value = 0
                    ToastUtils.showNormal(R.string.record_error)

                    if (!TextUtils.isEmpty(translatedText)) {
                        val rs = TranslateRecord()
                        rs.isVoice = true
                        rs.isCollected = false
                        rs.isReverse = reverse
                        if (reverse) {
                            rs.languageFrom = hvm.toLanguage.value
                            rs.languageTo = hvm.fromLanguage.value
                        } else {
                            rs.languageFrom = hvm.fromLanguage.value
                            rs.languageTo = hvm.toLanguage.value
                        }

                        rs.contentOrig = translatedText
                        rs.triggerTime = System.currentTimeMillis()
                        DataBaseMgr.getInstance().addTranslateRecord(rs)

                        adapter?.addData(rs)
                        dataBinding.recyclerView.scrollToPosition(
                            adapter?.itemCount!! - 1
                        )
                        dataBinding.tvTips.setViewVisible(false)
                        translateRecord(rs)
                    }
                    limitTimer?.cancel()
                }

                override fun onVoiceChanged(waveBytes: Int, readBytes: Int) { // 引擎录音状态回调

                    // Level in decibels of waveBytes against readBytes, e.g. 1000 and 10 give 10 *
                    // log10(100) = 20.
                    val value = 10 * log10(waveBytes.toDouble() / readBytes)
                    dataBinding.volumeView.setVolume(value.toInt())
                }
            }
        )
    }

    /**
     * Does nothing while either language is unset; reverse tells the dialog which side is being
     * chosen.
     */
    fun showLanguagePicker(reverse: Boolean) {
        val fromLanguage = homeVoiceModel?.fromLanguage?.value
        if (fromLanguage == null) return

        val toLanguage = homeVoiceModel?.toLanguage?.value ?: return
        val from = homeVoiceModel?.fromLanguage?.value as HuDunLanguage
        val to = homeVoiceModel?.toLanguage?.value as HuDunLanguage
        val filter = LanguageSelectDialog.newInstance(
            from,
            to, reverse, true, false, true,
            LanguageType.LANGUAGE_TYPE_NORMAL
        )
        filter.selectListener = VoiceLanguageSelectListener(this)

        // The dialog's result goes to VoiceLanguageSelectListener.
        filter.show(supportFragmentManager, "VoiceTransFragment")
    }


    /**
     * Format is built once and reused; output is the date and time digits joined by an underscore.
     */
    fun formatNowTimestamp(): String {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return dateFormat!!.format(Date().time)
    }

    /**
     * Stops the recognizer, queues one resetRunnable 1.5 s later, and refreshes the panel at once.
     */
    fun stopRecognitionAndScheduleReset() {
        recognitionComponent?.stopRecognition()
        handler?.removeCallbacks(resetRunnable)
        handler?.postDelayed(resetRunnable, 1500)
        handler?.post(updateUiRunnable)
    }

    /**
     * Called by both timers and by the companion; it hides the recognition panel, then
     * saveRecognizedText cancels the timers again, stops once more and stores the text.
     */
    private fun resetRecognition() {
        // 停止识别，关闭语音面板并保存识别到的文本
        silenceTimer.cancel()
        noSpeechTimer.cancel()
        limitTimer?.cancel()

        stopRecognitionAndScheduleReset()
        val lyAddText = dataBinding.lyRecognition
        lyAddText.setViewVisible(false)
        saveRecognizedText() // 保存识别后的文本
    }

    /**
     * Unbinds, unregisters, drops pending handler work, destroys the components and detaches this
     * activity's observers.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
        EventBus.getDefault().unregister(this)

        // A null token removes every pending callback and message, including the auto-stop and
        // reset runnables.
        handler?.removeCallbacksAndMessages(null)

        recognitionComponent?.destroy()
        translateComponent?.destroy()
        ttsDownloadComponent?.destroy()

        homeVoiceModel?.fromLanguage?.removeObservers(this)
        homeVoiceModel?.toLanguage?.removeObservers(this)
        homeVoiceModel?.state?.removeObservers(this)
    }

    /**
     * Event code 110 turns off the current row's play indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessage(event: HuDunEvent<*>?) {
        event?.apply {
            if (eventCode == 110) {
                if (voicePlayView != null) {
                    voicePlayView?.stopPlaying()
                    voicePlayView = null
                }
            }
        }
    }

    /**
     * Leaving the screen ends a visible recording session through its toggle and stops any
     * playback.
     */
    override fun onPause() {
        if (dataBinding.lyRecognition.isViewVisible())
            dataBinding.endRelativelayout.performClick()

        if (voicePlayer != null && voicePlayer!!.isPlaying)
            voicePlayer?.stopPlay()
        if (voicePlayView != null)
            voicePlayView?.stopPlaying()
        voicePlayView = null
        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.trans_fragment
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Needs a connected service; if voicePlayer or its player is null, the non-null cast throws.
     */
    override fun getMediaPlayer(): MediaPlayer {
        return voicePlayer?.mediaPlayer as MediaPlayer
    }

    /**
     * False until the service has connected.
     */
    override fun isPlaying(): Boolean {
        return voicePlayer != null && voicePlayer!!.isPlaying
    }

    override fun startPlay(filePath: String?) {
        if (voicePlayer != null) {
            voicePlayer!!.startPlay(filePath)
        }
    }

    override fun stopPlay() {
        if (voicePlayer != null) {
            voicePlayer!!.stopPlay()
        }
    }

    companion object {

        const val defaultCode: Int = 0

        /**
         * Gives outside callers access to the private resetRecognition.
         */
        @JvmStatic
        fun resetRecognition(binding: VoiceTranslateActivity) = binding.resetRecognition()

        /**
         * Same as checkLimit, so a denial is intercepted.
         */
        @JvmStatic
        fun canUseCode(activity: VoiceTranslateActivity, code: Int) = activity.checkLimit(code)

        /**
         * Toggles playback of the translation in row index. Rows without translation, languages or
         * a ttsCode are skipped; any playing audio is stopped first. A cached wav is played,
         * otherwise it is downloaded and VoicePlayCallback continues.
         */
        @JvmStatic
        fun playItem(activity: VoiceTranslateActivity, plv: VoicePlayView?, index: Int) {
            if (plv == null || plv.isLoading) return
            val item = activity.adapter!!.getItem(index) as TranslateRecord?

            if (item == null
                || TextUtils.isEmpty(item.contentTranslate)
                || item.languageFrom == null
                || item.languageTo == null
            ) return
            val wavFileName = item.triggerTime.toString()
            if (TextUtils.isEmpty(item.languageTo.ttsCode)) {
                ToastUtils.showError("该语言暂不支持语音播放")
                return
            }
            // 先停止播放中的语音
            if (activity.voicePlayer!!.isPlaying) {
                activity.voicePlayer?.stopPlay()
                // 切换小红点红色圆点
                if (activity.voicePlayView?.isPlaying == true)
                    activity.voicePlayView?.stopPlaying()

                // Tapping the row that was playing only stops it.
                if (plv == activity.voicePlayView) return
            }
            // 根据当前view是否在播放，决定是停止播放还是开始播放
            if (plv.isPlaying) {
                activity.voicePlayView = plv
                plv.stopPlaying()
            } else {
                if (activity.voicePlayView?.isPlaying == true) {
                    activity.voicePlayView?.stopPlaying()
                }

                val translate = true //是否是译文，文件名区分

                // Names the cache file by translation flag, trigger time and speed, e.g. trigger
                // time 123456 at speed 5 gives true_123456_05.wav, so each speed has its own file.
                val wavFileName = String.format(
                    Locale.getDefault(),
                    "%s_%s_%02d.wav",
                    translate,
                    wavFileName,
                    PreferenceMgr.getInstance().translatePreference.voiceSpeed
                )
                val absolutePath = FileUtils.getWavFileAbsolutePath(wavFileName)


                activity.voicePlayView = plv
                val file = File(absolutePath!!)
                val fileSize = file.length()
                // A missing file has length 0, so both missing and empty files are downloaded
                // again.
                if (fileSize > 0) {
                    plv.startPlaying()
                    activity.voicePlayer?.startPlay(absolutePath)
                } else {
                    plv.showLoading()
                    activity.ttsDownloadComponent?.download(
                        item, translate,
                        absolutePath,
                        VoicePlayCallback(plv, activity, absolutePath)
                    )
                }
            }
        }
    }
}
