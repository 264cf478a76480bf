/*
 * Runs a live speech interpretation screen: it records speech through a recognition component,
 * shows the recognized and translated text, and meters use against a stored allowance. initData
 * wires the binding, listeners, language LiveData and both components. startOrStop then switches
 * recording, the chronometer, the button animation and the parsing placeholders on or off.
 * checkLimit and recordLimitUsage read and charge allowances through DataBaseMgr and report to the
 * shared limitListener. Raw audio bytes from the recognition callback go into one PCM stream held
 * on the activity, and every delayed UI runnable shares the handler created in initData.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import app.ocr.util.isViewVisible
import app.ocr.util.setViewVisible
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.common.config.aiMessageDao
import app.common.config.buildDatabase
import app.common.config.settingsDao
import app.ui.binding.SimulHomeBinding
import app.ui.callback2.BackClickListener
import app.ui.callback2.CopyIconTextWatcher
import app.ui.callback2.HomeGuideRunnable
import app.ui.callback2.HomeNameObserver
import app.ui.callback2.InputTextWatcher
import app.ui.callback2.LanguageObserver2
import app.ui.callback2.LanguageSelectListener
import app.ui.callback2.NeverShowTipsConfirmListener
import app.ui.callback2.RecognitionResultHandler
import app.ui.callback2.SaveRecordTask
import app.core.main.ui.callback.ScheduleTipsRunnable
import app.ui.callback2.SimulChatSendTask
import app.ui.callback2.SimulHomeCheckedListener
import app.ui.callback2.SimulHomeExitListener
import app.ui.callback2.SimulHomeTipsRunnable
import app.ui.callback2.SimulHomeToastHideRunnable
import app.ui.callback2.SimulInputWatcher
import app.ui.callback2.SimulToggleClickListener
import app.ui.callback2.HideBannerRunnable
import app.ui.callback2.ToastCountdownTimer
import app.ui.callback2.VoiceTrialTickListener
import app.ui.dialog.ConfirmDialog3
import app.ui.dialog.OptionItem
import app.util.LanguageSelectDialog

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.utils.AnimType
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.RecordFileCallback
import com.hd.trans.ui.model.SimultaneousModel
import com.hd.trans.utils.NotificationUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SimulHomeActivity2: BaseActivity() {
    lateinit var dataBinding: SimulHomeBinding
    val binding: SimulHomeBinding get() = dataBinding
    var translateComponent: HdTranslateComponent? = null
    var recognitionComponent: HdRecognitionComponent? = null
    @JvmField var simultaneousModel: SimultaneousModel? = null
    @JvmField var clipboardManager: ClipboardManager? = null
    /**
     * True only between a starting and a stopping call to startOrStop; it gates the parsing
     * placeholders and makes onBackPressed stop recording before leaving.
     */
    @JvmField var isStarting = false
    var isPaused = false
    @JvmField var lastClickTime: Long = 0
    @JvmField var pendingStop = false
    @JvmField var ocrResult: RCOcrResultBean? = RCOcrResultBean(RCOcrType.SimultaneousInterpretation, RCLangType.CHN_ENG, RCFileType.TXT, "")
    var recordStartTime: Long = 0
    /**
     * Every recognition file callback does nothing unless this is true; while it stays true,
     * onBackPressed finishes at once without the exit dialog.
     */
    @JvmField var isAlive = true
    /**
     * Set by checkLimit when a count-based allowance has uses left, and cleared when it has none
     * or no limit record exists.
     */
    @JvmField var isCountLimited = false
    var isTimeLimited = false
    /**
     * Wall-clock milliseconds at which the timed allowance was granted; onDestroy and
     * recordLimitUsage subtract it from the current time to get the usage to charge.
     */
    var limitStartTime: Long = 0
    /**
     * Code of the last checkLimit call, reused by recordLimitUsage so both talk about the same
     * allowance.
     */
    var currentCode = 0
    var animationDrawable: AnimationDrawable? = null
    @JvmField var recognitionMode = 1
    @JvmField var lastResultText: String? = null
    /**
     * pcmFilePath, pcmOutputStream and pcmFile are handled as a group: writePcmBytes opens a new
     * file only when all three are null.
     */
    @JvmField var pcmFilePath: String? = null
    @JvmField var pcmOutputStream: FileOutputStream? = null
    @JvmField var pcmFile: File? = null
    @JvmField var wavFile: File? = null
    @JvmField var exitDialog: ConfirmDialog3? = null
    @JvmField var dialogCancelable = false
    /**
     * Ordered text segments; the last element is the one still being filled, and initData seeds
     * the list with currentSubsection as that element.
     */
    @JvmField var subsectionList: ArrayList<Subsection>? = null
    /**
     * Holds the original text of every finished segment, each followed by a blank line;
     * rebuildOriginalText replaces it rather than appending.
     */
    var originalTextBuilder = StringBuilder()
    @JvmField var translationText: String? = null
    @JvmField var currentSubsection: Subsection? = null
    var pendingSubsection: Subsection? = null
    /**
     * Created in initData with the no-argument constructor, so it posts to the looper of the
     * thread running initData; all the runnables below depend on it being set.
     */
    @JvmField var handler: Handler? = null
    var toast: Toast? = null
    var countDownTimer: CountDownTimer? = null
    @JvmField var pendingRequestCode = 0
    /**
     * Chooses the exit transition applied in onDestroy.
     */
    var animType = AnimType.normal

    companion object {
        /**
         * Shared by every instance through the companion; checkLimit grants everything while it is
         * null.
         */
        @JvmField var limitListener: Limit4UseListenner? = null
        /**
         * Appends one block of audio bytes to the activity's PCM file and returns that file's
         * absolute path. Because initData already opens the stream, the creation branch normally
         * runs only if all three PCM fields are null. If opening the stream fails, the stream
         * stays null, so the bytes are dropped but the path of the new file is still returned.
         */
        fun writePcmBytes(activity: SimulHomeActivity2, data: ByteArray): String? {
            if (activity.pcmFilePath == null && activity.pcmFile == null && activity.pcmOutputStream == null) {
                val path = AppContextHolder.createTempFilePath(activity, "pcm")
                activity.pcmFilePath = path
                activity.pcmFile = File(path)
                try {
                    activity.pcmOutputStream = FileOutputStream(activity.pcmFile)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            activity.pcmOutputStream?.let {
                try {
                    it.write(data, 0, data.size)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return activity.pcmFile?.absolutePath
        }
    }

    /**
     * One segment of original and translated text; clone is Object's shallow copy, which is enough
     * because both fields are immutable strings.
     */
    class Subsection : Cloneable {
        @JvmField var originalText: String = ""
        @JvmField var translatedText: String = ""

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Subsection {
            return super.clone() as Subsection
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_simul_interpret

    /**
     * Steps run in dependency order: the handler exists before tipsRunnable is posted, the binding
     * is set before listeners attach, and the language observers are registered before the first
     * values are assigned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        TransInit.getTrackerListener().view("同声传译")
        NotificationUtil.getInstance().checkNotification(this)
        // Inflates the layout through data binding; every later view access goes through
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_simul_interpret)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.activity = this
        limitListener = TranslateLimitListener.getInstance()
        handler = Handler()
        currentSubsection = Subsection()
        pendingSubsection = Subsection()
        // The list holds the same object as currentSubsection, so changes through either reference
        // are seen by both.
        subsectionList = ArrayList<Subsection>().apply {
            add(currentSubsection!!)
        }
        dataBinding.textImage.isSelected = true
        dataBinding.originalToggle.isSelected = false
        animationDrawable = (dataBinding.favoriteButton.background as AnimationDrawable)
        dataBinding.closeButton.setOnClickListener(BackClickListener(this))
        dataBinding.captionView.addTextChangedListener(CopyIconTextWatcher(dataBinding, this))
        dataBinding.originalToggle.setOnClickListener(SimulToggleClickListener(dataBinding, this))
        dataBinding.timer.onChronometerTickListener = VoiceTrialTickListener(dataBinding, this)
        // The tip banner is scheduled to hide after three seconds only if it starts out visible.
        if (dataBinding.tvTips.isViewVisible()) {
            handler?.postDelayed(tipsRunnable, 3000L)
        }
        dataBinding.captionView.addTextChangedListener(SimulInputWatcher(this))
        dataBinding.nameView.addTextChangedListener(InputTextWatcher(this))
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        simultaneousModel = ViewModelProvider(this).get(SimultaneousModel::class.java)
        var fromLang = intent.getStringExtra("fromLang")
        var toLang = intent.getStringExtra("toLang")
        // Both languages are replaced together when either extra is missing or empty; for example,
        // a fromLang extra with no toLang still falls back to both stored voice languages.
        if (TextUtils.isEmpty(fromLang) || TextUtils.isEmpty(toLang)) {
            fromLang = PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
            toLang = PreferenceMgr.getInstance().translatePreference.voiceToLanguage
        }
        simultaneousModel?.let { model ->
            model.fromLanguage?.observe(this, LanguageObserver2(this))
            model.toLanguage?.observe(this, HomeNameObserver(this))
            model.fromLanguage?.let { it.value = DataBaseMgr.getInstance().getLanguageByName(fromLang) }
            model.toLanguage?.let { it.value = DataBaseMgr.getInstance().getLanguageByName(toLang) }
        }
        // Receives the recorder's file events; each override is ignored once isAlive is false.
        recognitionComponent = HdRecognitionComponent(false, object : RecordFileCallback {
            override fun createRecordFile(taskId: String) {
                if (isAlive) {
                    TransInit.getRecordFileCallback().createRecordFile(taskId)
                }
            }

            override fun writeByteToFile(bytes: ByteArray) {
                if (isAlive) {
                    // With storage permission the bytes are written at once; otherwise the same
                    // write runs as the permission request's callback.
                    if (PermissionHelper.hasStoragePermission(this@SimulHomeActivity2)) {
                        writePcmBytes(this@SimulHomeActivity2, bytes)
                    } else {
                        // write once the permission request has been answered
                        PermissionHelper.requestPermission(this@SimulHomeActivity2, { writePcmBytes(this@SimulHomeActivity2, bytes) })
                    }
                    // The bytes are also forwarded to the app-wide record callback whether or not
                    // the local write happened.
                    TransInit.getRecordFileCallback().writeByteToFile(bytes)
                }
            }

            override fun savePcmToWav(taskId: String) {
                if (isAlive) {
                    // Saving is delayed by 500 ms through the shared handler rather than run
                    // inside the callback.
                    handler!!.postDelayed(SaveRecordTask(this@SimulHomeActivity2), 500L)
                }
            }

            // The record-save notification from the component is accepted and ignored here.
            override fun saveRecord(taskId: String, origCode: String, transCode: String, origContent: String, transContent: String) {}
        }).also { lifecycle.addObserver(it) }
        translateComponent = HdTranslateComponent().also { lifecycle.addObserver(it) }
        // Opens the PCM file up front, so later writePcmBytes calls usually skip straight to
        // writing.
        val tempFilePath = AppContextHolder.createTempFilePath(this, "pcm")
        pcmFilePath = tempFilePath
        pcmFile = File(tempFilePath)
        try {
            pcmOutputStream = FileOutputStream(pcmFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * These runnables are built when the activity object is constructed and keep a reference to
     * it; they are only posted after initData sets the handler.
     */
    @JvmField val scheduleTipsRunnable = ScheduleTipsRunnable(this)
    @JvmField val stopRunnable = SimulHomeToastHideRunnable(this)
    val saturationRunnable = SimulHomeTipsRunnable(this)
    @JvmField val tipsRunnable = HideBannerRunnable(this)
    val pendingRunnable = SimulChatSendTask(this)

    /**
     * Hides the bottom layout and shows the left voice icon.
     */
    @JvmField val showSplitRunnable = object : Runnable {
        override fun run() {
            // The runnable reposts itself before touching the views. After one post it repeats
            // every 5 ms until it is removed from the handler. The same holds for
            // showMergedRunnable.
            handler!!.postDelayed(this, 5L)
            dataBinding.bottomLayout.setViewVisible(false)
            dataBinding.leftVoiceIcon.setViewVisible(true)
        }
    }

    @JvmField val showMergedRunnable = object : Runnable {
        override fun run() {
            handler!!.postDelayed(this, 5L)
            dataBinding.bottomLayout.setViewVisible(true)
            dataBinding.leftVoiceIcon.setViewVisible(false)
        }
    }

    /**
     * Starts or stops recording when a free trial applies or the allowance check passes; because
     * of short-circuiting, checkLimit and its timer are skipped whenever canTranslate is true.
     */
    @JvmField val startOrStopCallback = { isCollected: Boolean ->
        if (canTranslate() || checkLimit(1033)) {
            startOrStop()
        }
    }

    /**
     * Shows the caption placeholder animation only when asked to, while recording, and while the
     * caption has no non-blank text; any other case hides it and cancels the animation.
     */
    fun updateParsingLayout(isVisible: Boolean) {
        if (isVisible && isStarting && TextUtils.isEmpty(dataBinding.captionView.text.toString().trim())) {
            dataBinding.parsingLayout.setViewVisible(true)
            dataBinding.translationView.playAnimation()
        } else {
            dataBinding.parsingLayout.setViewVisible(false)
            dataBinding.translationView.cancelAnimation()
        }
    }

    /**
     * Shows the finished original text, then the in-progress segment's original text, then text
     * and a blank line. For example, a builder of "A\n\n", a last original of "B" and text "C"
     * give "A\n\nBC\n\n". The list must not be empty.
     */
    fun setTranslationText(text: String) {
        val result = originalTextBuilder.toString() +
                subsectionList!![subsectionList!!.size - 1].originalText +
                text + "\n\n"
        // the untrimmed text is shown, blank results are skipped
        if (TextUtils.isEmpty(result.trim { it <= ' ' })) return
        dataBinding.nameView.text = result
    }

    /**
     * Rebuilds originalTextBuilder from every segment except the last. With segments A, B and C it
     * becomes "A\n\nB\n\n"; with a single segment it stays empty.
     */
    fun rebuildOriginalText() {
        val fullTextBuilder = StringBuilder()
        originalTextBuilder = StringBuilder()
        if (subsectionList!!.size > 1) {
            for (i in 0 until (subsectionList!!.size - 1)) {
                val subsection = subsectionList!![i]
                originalTextBuilder.append(subsection.originalText).append("\n\n")
                fullTextBuilder.append(subsection.originalText).append("\n").append(subsection.translatedText).append("\n\n")
            }
        }
    }

    /**
     * Same rule as updateParsingLayout, but it checks nameView and drives the second placeholder.
     */
    fun updateParsingLayout2(isVisible: Boolean) {
        if (isVisible && isStarting && TextUtils.isEmpty(dataBinding.nameView.text.toString().trim())) {
            dataBinding.parsingLayout2.setViewVisible(true)
            dataBinding.recordAnimation.playAnimation()
        } else {
            dataBinding.parsingLayout2.setViewVisible(false)
            dataBinding.recordAnimation.cancelAnimation()
        }
    }

    /**
     * True only on the Huawei channel while free uses remain.
     */
    fun canTranslate(): Boolean {
        return Config.isHuaweiChannel() && AppPreferences.remainingFreeTimes > 0
    }

    /**
     * Opens the language picker with the current pair preselected; the chosen languages come back
     * through LanguageSelectListener.
     */
    fun showSettingsDialog(onSwap: Boolean) {
        val dialog = LanguageSelectDialog.newInstance(simultaneousModel?.fromLanguage?.value, simultaneousModel?.toLanguage?.value, onSwap, true, false, true, LanguageType.LANGUAGE_TYPE_NORMAL)
        dialog.selectListener = LanguageSelectListener(this)
        dialog.show(supportFragmentManager, "SimulHomeActivity2")
    }

    /**
     * Toggles recording. Stopping halts recognition, the timer and the animation; starting
     * schedules the tips, resets the timer and begins recognition with the current source
     * language. Both paths then update the button drawable level and the image saturation.
     */
    fun startOrStop() {
        // The button drawable depends on whether textImage is selected; level 1 marks stopped and
        // level 2 marks running.
        val stateList = if (dataBinding.textImage.isSelected) resources.getDrawable(R.drawable.shape_select_stop_start) else resources.getDrawable(R.drawable.shape_not_stop_start)
        Log.e("dev---", "startOrStop:isStarting ${isStarting}")
        if (isStarting) {
            // Stopping always resets dictionarySource to 0.
            AppPreferences.dictionarySource = 0
            isStarting = false
            Log.e("dev---", "startOrStop:isStarting ${isStarting}暂停")
            stateList.level = 1
            recognitionComponent?.stopRecognition()
            dataBinding.timer.stop()
            animationDrawable?.stop()
            dataBinding.favoriteButton.setBackgroundResource(R.drawable.voice_dialog_tips_stop)
            handler?.post(stopRunnable)
            updateParsingLayout(false)
            updateParsingLayout2(false)
        } else {
            isStarting = true
            Log.e("dev---", "startOrStop:isStarting ${isStarting}开始")
            stateList.level = 2
            // Both tip runnables fire five seconds after each start; the banner one is posted only
            // if the banner is still visible.
            handler?.postDelayed(scheduleTipsRunnable, 5000L)
            if (dataBinding.tvTips.isViewVisible()) {
                handler?.postDelayed(tipsRunnable, 5000L)
            }
            isPaused = false
            // Resetting the base to the current elapsed time makes each session's chronometer
            // count from zero.
            dataBinding.timer.base = SystemClock.elapsedRealtime()
            dataBinding.timer.start()
            recognitionComponent?.voiceRecognition(simultaneousModel?.fromLanguage?.value, RecognitionResultHandler(this))
            dataBinding.favoriteButton.background = animationDrawable
            animationDrawable?.start()
            updateParsingLayout(true)
            updateParsingLayout2(true)
        }
        // Saturation 0 turns textImage grey while recording and 1 restores full colour; the
        // software layer type is what lets the paint's colour filter apply to the view.
        val isRecording = isStarting
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        if (isRecording) {
            colorMatrix.setSaturation(0f)
        } else {
            colorMatrix.setSaturation(1f)
        }
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        dataBinding.textImage.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        // Removing before posting leaves at most one pending saturationRunnable.
        handler?.let {
            it.removeCallbacks(saturationRunnable)
            it.post(saturationRunnable)
        }
        dataBinding.shareButton.setImageDrawable(stateList)
    }

    /**
     * While recording, the card is clicked first so its listener handles stopping. The screen then
     * closes directly if isAlive is true, the tip is suppressed, or the name text is blank;
     * otherwise the exit dialog is shown.
     */
    override fun onBackPressed() {
        if (isStarting) {
            dataBinding.videoInterpretationCard.performClick()
        }
        if (isAlive || PreferenceMgr.getInstance().isNeverShowThisTips || TextUtils.isEmpty(dataBinding.nameView.text.toString().trim())) {
            finish()
        } else {
            // The dialog is built once and reused on later back presses, so dialogCancelable is
            // only read the first time.
            if (exitDialog == null) {
                val defaultFlag = ConfirmDialog3.defaultFlag
                val option = OptionItem().apply {
                    subtitle = resources.getString(R.string.recognition_exit_subtitle)
                    hint = resources.getString(R.string.not_alert_sure)
                    title = resources.getString(R.string.stop)
                    enabled = true
                    visible = dialogCancelable
                    checkedListener = SimulHomeCheckedListener(this@SimulHomeActivity2)
                    startOption = NeverShowTipsConfirmListener(this@SimulHomeActivity2)
                    endOption = SimulHomeExitListener(this@SimulHomeActivity2)
                }
                exitDialog = ConfirmDialog3(option)
            }
            exitDialog?.show(supportFragmentManager, "SimulHomeActivity2")
        }
    }

    /**
     * Releases the recorder, the translator and the PCM stream, picks the exit transition, removes
     * the observers and charges any open timed allowance.
     */
    override fun onDestroy() {
        super.onDestroy()
        recognitionComponent?.stopRecognition()
        translateComponent?.destroy()
        pcmOutputStream?.close()
        toast?.cancel()
        when (animType) {
            AnimType.center -> overridePendingTransition(R.anim.anim_out_bottom, R.anim.anim_in_center_out)
            AnimType.bottom -> overridePendingTransition(R.anim.anim_out_bottom, R.anim.anim_out_bottom_trans)
            else -> overridePendingTransition(0, 0)
        }
        val lifecycle = lifecycle
        // The non-null assertions rely on initData having created both components.
        lifecycle.removeObserver(recognitionComponent!!)
        val lifecycle2 = lifecycle
        lifecycle2.removeObserver(translateComponent!!)
        // Time is charged only when checkLimit granted a timed allowance. For example,
        // limitStartTime 10000 and a current time of 70000 subtract 60000 ms, and the listener
        // then receives the remaining time.
        if (isTimeLimited) {
            // charge the time used since the limit check started
            val limit = DataBaseMgr.getInstance().getLimit2Code(1033)
            if (limit.getTime() > 0) {
                DataBaseMgr.getInstance().subLimitTime(limit, System.currentTimeMillis() - limitStartTime)
                limitListener?.success(1033, 0, DataBaseMgr.getInstance().getLimit2Code(1033).getTime().toLong())
            }
        }
        handler?.post(stopRunnable)
        simultaneousModel?.let {
            it.fromLanguage?.removeObservers(this)
            it.toLanguage?.removeObservers(this)
        }
    }

    /**
     * The dailyGoal flag is consumed on the first resume that sees it, and the guide runs 100 ms
     * later on a new handler.
     */
    override fun onResume() {
        super.onResume()
        if (AppPreferences.dailyGoal) {
            AppPreferences.dailyGoal = false
            Handler().postDelayed(HomeGuideRunnable(this), 100L)
        }
    }

    /**
     * Charges the last checked allowance. Code 1033 loses the elapsed milliseconds since
     * limitStartTime; any other code loses one use through subLimitCount. Both cases run only
     * while something remains and then report the new remainder.
     */
    fun recordLimitUsage() {
        val limit2Code = DataBaseMgr.getInstance().getLimit2Code(currentCode)
        if (limit2Code != null) {
            if (currentCode == 1033) {
                if (limit2Code.getTime() > 0) {
                    DataBaseMgr.getInstance().subLimitTime(limit2Code, System.currentTimeMillis() - limitStartTime)
                    limitListener?.success(currentCode, 0, DataBaseMgr.getInstance().getLimit2Code(currentCode).getTime().toLong())
                }
            } else if (limit2Code.getCount() > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit2Code)
                limitListener?.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).getCount(), 0L)
            }
        }
    }

    /**
     * Returns true when usage may proceed and records code for recordLimitUsage. It grants at once
     * when there is no listener or when the listener's rule for 1033 passes. Otherwise it reads
     * the stored limit; on refusal, or when no record exists, it calls intercept and returns
     * false.
     */
    fun checkLimit(code: Int): Boolean {
        currentCode = code
        val limitRule = limitListener ?: return true
        if (limitRule.rule(1033)) {
            return true
        }
        val limit = DataBaseMgr.getInstance().getLimit2Code(code)
        if (limit != null) {
            // Code 1033 is time-based: any running countdown is cancelled, and remaining time
            // starts a new one one second longer. For example, 30000 ms left starts a 31000 ms
            // timer.
            if (code == 1033) {
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }
                if (limit.getTime() > 0) {
                    isTimeLimited = true
                    limitStartTime = System.currentTimeMillis()
                    countDownTimer = ToastCountdownTimer(limit.getTime().toLong() + 1000).also { it.start() }
                    return true
                }
                isTimeLimited = false
            } else if (limit.getCount() > 0) {
                isCountLimited = true
                return true
            } else {
                isCountLimited = false
            }
        } else {
            // With no limit record both flags are cleared and any countdown is cancelled before
            // refusing.
            isCountLimited = false
            isTimeLimited = isCountLimited
            if (countDownTimer != null) {
                countDownTimer!!.cancel()
                countDownTimer = null
            }
        }
        limitListener?.intercept(code)
        return false
    }

    /**
     * The save runs in GlobalScope, so it is not cancelled when the activity is destroyed.
     */
    fun saveRecord(record: RCOcrRecordBean, result: RCOcrResultBean) {
        GlobalScope.launch { saveRecordTask(record, result) }
    }

    /**
     * Opens the database, upserts the record through the settings DAO and inserts the result
     * through the message DAO, in that order.
     */
    private suspend fun saveRecordTask(record: RCOcrRecordBean, result: RCOcrResultBean) {
        buildDatabase(application).let { db ->
            settingsDao(db).run { upsert(record) }
            aiMessageDao(db).run { insertAll(result) }
        }
    }
}
