/*
 * Holds the state of the simultaneous interpretation screen that the listener classes built with
 * this fragment read and change: recording flags, usage-limit bookkeeping, recognized segments,
 * temp audio handles and handler tasks. initView wires the binding, the observers and the
 * recognition and translation components, then schedules the tips task; startRecording toggles
 * recognition and the chronometer. A usage check is isLimit4Use, which stores currentCode,
 * followed by updateLimitCount, which charges that same code, so the two belong in that order.
 * onDestroyView stops the components, cancels the timers and pending handler work, and closes the
 * PCM stream.
 */
package app.ui.callback3

import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.ui.binding.ProfileBinding
import app.ui.callback2.ToastCountdownTimer
import app.ui.dialog.ConfirmDialog3
import app.ui.dialog.OptionItem
import app.util.LanguageSelectDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.model.SimultaneousModel
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.fragment.InitDataRecordCallback
import com.teldabex.tibetanlanguage.ui.fragment.saveRecordToDb
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.utils.LanguageType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 同声传译页面 as a fragment (route /app/simulTrans, hosted by SimulNewActivity); the component
 * injects it through FragmentInjector. Its views are bound by SimulTransBinding, whose click
 * handlers and the listeners of this package read the fields below.
 */
@Route(path = "/app/simulTrans")
class SimulTransFragment : HiltGenericBaseFragment<ProfileBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** One recognized segment (title) and its translation (content). */
    class Subsection : Cloneable {
        @JvmField var title: String = ""
        @JvmField var content: String = ""

        /**
         * A shallow copy, which gives an independent segment here because both fields are
         * immutable Strings.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Subsection = super.clone() as Subsection
    }

    @JvmField var viewModel: SimultaneousModel? = null
    @JvmField var handler: Handler? = null
    @JvmField var limitListener: Limit4UseListenner? = null
    @JvmField var translateComponent: HdTranslateComponent? = null
    @JvmField var recognitionComponent: HdRecognitionComponent? = null
    @JvmField var clipboardManager: ClipboardManager? = null
    @JvmField var toast: Toast? = null
    @JvmField var limitTimer: CountDownTimer? = null

    @JvmField var isRecording = false
    @JvmField var isFirstVisit = false
    @JvmField var isRotated = false
    @JvmField var isSilent = false
    @JvmField var neverShowTips = false
    @JvmField var hasCountQuota = false
    @JvmField var isTimeLimited = false
    @JvmField var recordedDuration = 0L
    @JvmField var startTimeMillis = 0L
    @JvmField var modeIndex = 0
    @JvmField var pendingCode = 0
    @JvmField var currentCode = 0

    @JvmField var sourceSection: Subsection? = null
    @JvmField var targetSection: Subsection? = null
    @JvmField var subsections: ArrayList<Subsection>? = null

    @JvmField var ocrResult: RCOcrResultBean? = RCOcrResultBean(RCOcrType.SimultaneousInterpretation, RCLangType.CHN_ENG, RCFileType.TXT, "")
    @JvmField var pcmFilePath: String? = null
    @JvmField var pcmFile: File? = null
    @JvmField var pcmOutputStream: FileOutputStream? = null
    @JvmField var wavFilePath: String? = null
    @JvmField var wavFile: File? = null
    @JvmField var txtFilePath: String? = null
    @JvmField var exitDialog: ConfirmDialog3? = null

    /**
     * Each task keeps a reference to this fragment; onDestroyView drops all of them from the
     * handler at once.
     */
    @JvmField val tipsHideTask: Runnable = HideViewRunnable(this)
    @JvmField val toastRunnable: Runnable = ToastHideTask(this)
    @JvmField val tipsRefreshTask: Runnable = TipsTimerRunnable(this)
    @JvmField val limitUpdateTask: Runnable = HintShowRunnable(this)
    /**
     * Both read mDataBinding when they run, so they are only meant to be posted while the view
     * exists.
     */
    @JvmField val splitDisplayRunnable: Runnable = Runnable { mDataBinding.cv2.setVisibility(android.view.View.VISIBLE) }
    @JvmField val mergedDisplayRunnable: Runnable = Runnable { mDataBinding.cv2.setVisibility(android.view.View.GONE) }

    override fun getLayoutId(): Int = R.layout.fragment_simul_trans

    override fun initView(dataBinding: ProfileBinding) {
        dataBinding.setProfileData(this)
        handler = Handler(Looper.getMainLooper())
        limitListener = TranslateLimitListener.getInstance()
        clipboardManager = betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        sourceSection = Subsection()
        targetSection = Subsection()
        // The list holds targetSection itself, not a copy, so later changes to its title appear in
        // the text joined by appendRecognizedText.
        subsections = arrayListOf(targetSection!!)
        dataBinding.textName.setOnClickListener(TipsClickListener(this))
        dataBinding.ivTitle.setOnClickListener(SpeechTransToggleListener(dataBinding, this))
        dataBinding.tvTime.onChronometerTickListener = ChronometerTickListener(this)
        // The model is scoped to the activity, so the chosen languages are shared with other
        // fragments of that activity and outlive this fragment's view.
        viewModel = ViewModelProvider(betterActivity)[SimultaneousModel::class.java].also { model ->
            model.sourceLanguage.observe(this, LanguageObserver(this))
            model.targetLanguage.observe(this, LanguageNameObserver2(this))
            val pref = PreferenceMgr.getInstance().translatePreference
            // The saved voice languages are used only when the shared model has none yet, so a
            // language already chosen in this activity is kept.
            if (model.sourceLanguage.value == null) model.sourceLanguage.value = DataBaseMgr.getInstance().getLanguageByName(pref.voiceFromLanguage)
            if (model.targetLanguage.value == null) model.targetLanguage.value = DataBaseMgr.getInstance().getLanguageByName(pref.voiceToLanguage)
        }
        recognitionComponent = HdRecognitionComponent(false, InitDataRecordCallback(this)).also { lifecycle.addObserver(it) }
        translateComponent = HdTranslateComponent().also { lifecycle.addObserver(it) }
        // The first tips refresh runs after 3000 ms; startRecording later reposts it at once.
        handler?.postDelayed(tipsRefreshTask, 3000L)
    }

    /** Only the Huawei channel with free uses left skips the usage-limit check. */
    fun hasTrialQuota(): Boolean = Config.isHuaweiChannel() && AppPreferences.remainingFreeTimes > 0

    /** Whether the function [code] may be used now; a refused code is handed to the limit listener. */
    fun isLimit4Use(code: Int): Boolean {
        // Stored before any check, so a following updateLimitCount charges this same code.
        currentCode = code
        // With no listener every code is allowed and no limit row is read.
        val listener = limitListener ?: return true
        // A code the listener's rule lets through is allowed without reading the limit row or
        // touching the quota flags.
        if (listener.rule(code)) return true
        val limit = DataBaseMgr.getInstance().getLimit2Code(code)
        if (limit != null) {
            // Code 1033 is limited by remaining time rather than by count: any positive time
            // starts a countdown of that time plus 1000 and allows the call.
            if (code == 1033) {
                // Any earlier countdown is cancelled before the check, so at most one timer runs.
                limitTimer?.cancel()
                limitTimer = null
                if (limit.getTime() > 0) {
                    isTimeLimited = true
                    // When recording is already running the start time is kept, so the time
                    // charged later covers the whole session.
                    if (!isRecording) startTimeMillis = System.currentTimeMillis()
                    limitTimer = ToastCountdownTimer(limit.getTime().toLong() + 1000).also { it.start() }
                    return true
                }
                // No time left: the flag is cleared and the code falls through to interception.
                isTimeLimited = false
            } else if (limit.getCount() > 0) {
                hasCountQuota = true
                return true
            } else {
                hasCountQuota = false
            }
        }
        // Reached when no limit row exists or its count or time is used up; the listener is told
        // and the call is refused.
        listener.intercept(code)
        return false
    }

    /** Charges one use of the code of the last isLimit4Use call (1033: the time used). */
    fun updateLimitCount() {
        val limit = DataBaseMgr.getInstance().getLimit2Code(currentCode) ?: return
        if (currentCode == 1033) {
            if (limit.getTime() > 0) {
                // The time used is now minus startTimeMillis; for example a start at 10000 and a
                // stop at 70000 subtracts 60000.
                DataBaseMgr.getInstance().subLimitTime(limit, System.currentTimeMillis() - startTimeMillis)
                // The row is read again after the subtraction, so the listener gets the time left
                // rather than the old value.
                limitListener?.success(currentCode, 0, DataBaseMgr.getInstance().getLimit2Code(currentCode).getTime().toLong())
            }
        } else if (limit.getCount() > 0) {
            DataBaseMgr.getInstance().subLimitCount(limit)
            // Likewise reports the count left after the subtraction.
            limitListener?.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).getCount(), 0L)
        }
    }

    /** Starts recognition, or stops it when it runs. */
    fun startRecording() {
        val binding = mDataBinding
        // On stop the elapsed time is charged only when the last 1033 check set isTimeLimited; the
        // countdown is cancelled either way.
        if (isRecording) {
            isRecording = false
            recognitionComponent?.stopRecognition()
            binding.tvTime.stop()
            if (isTimeLimited) updateLimitCount()
            limitTimer?.cancel()
        } else {
            isRecording = true
            // The chronometer counts from now, so each session's display starts at zero.
            binding.tvTime.base = SystemClock.elapsedRealtime()
            binding.tvTime.start()
            recognitionComponent?.voiceRecognition(viewModel?.sourceLanguage?.value, SimultaneousRecognitionCallback(this))
        }
        // Starting and stopping both reset these and rerun the tips task at once instead of
        // waiting for its pending delay.
        modeIndex = 0
        pendingCode = 0
        handler?.removeCallbacks(tipsRefreshTask)
        handler?.post(tipsRefreshTask)
    }

    fun showLanguagePicker(isSource: Boolean) {
        val dialog = LanguageSelectDialog.newInstance(viewModel?.sourceLanguage?.value, viewModel?.targetLanguage?.value, isSource, true, false, true, LanguageType.LANGUAGE_TYPE_NORMAL)
        dialog.selectListener = SimultaneousLanguageListener(this)
        dialog.show(childFragmentManager, "SimulTransFragment")
    }

    /** Shows the finished segments and the one in progress with [text] appended. */
    fun appendRecognizedText(text: String) {
        val list = subsections ?: return
        // Joins the title of every stored segment in order, then the text in progress; titles "A"
        // and "B" with text "C" give "ABC".
        val result = StringBuilder().apply {
            list.forEach { append(it.title) }
            append(text)
        }.toString()
        // Output that is only whitespace leaves the previous text on screen instead of blanking
        // it.
        if (TextUtils.isEmpty(result.trim { it <= ' ' })) return
        mDataBinding.tvConfidence.text = result
    }

    fun refreshHistory() {
        appendRecognizedText("")
    }

    fun onTipsDismissed() {
        handler?.removeCallbacks(tipsHideTask)
    }

    fun showExitConfirm() {
        // The dialog and its option are built once and reused by later calls.
        if (exitDialog == null) {
            val option = OptionItem().apply {
                subtitle = resources.getString(R.string.recognition_exit_subtitle)
                title = resources.getString(R.string.stop)
                enabled = true
                startOption = TipsConfirmListener(this@SimulTransFragment)
            }
            exitDialog = ConfirmDialog3(option)
        }
        exitDialog?.show(childFragmentManager, "SimulTransFragment")
    }

    /**
     * Uses the app's external files directory and falls back to internal files when
     * getExternalFilesDir returns null.
     */
    fun getSaveDir(): String = (betterActivity.getExternalFilesDir(null) ?: betterActivity.filesDir).absolutePath

    /** Appends raw audio to the temp PCM file, opening it on the first call. */
    fun writePcm(bytes: ByteArray) {
        // Opening is tried at most once: path and file are set before the stream, so later calls
        // skip this block whether or not the stream opened.
        if (pcmFilePath == null && pcmFile == null && pcmOutputStream == null) {
            val path = AppContextHolder.createTempFilePath(betterActivity, "pcm")
            pcmFilePath = path
            pcmFile = File(path)
            try {
                pcmOutputStream = FileOutputStream(pcmFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        try {
            // The null-safe call writes nothing when no stream is open.
            pcmOutputStream?.write(bytes, 0, bytes.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun saveRecord(record: RCOcrRecordBean, result: RCOcrResultBean) {
        // The save runs in a GlobalScope coroutine, so it is not cancelled when this fragment goes
        // away.
        GlobalScope.launch { saveRecordToDb(record, result) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recognitionComponent?.stopRecognition()
        translateComponent?.destroy()
        limitTimer?.cancel()
        toast?.cancel()
        // A null token removes every task and message pending on this handler, including the
        // runnables held in the fields above.
        handler?.removeCallbacksAndMessages(null)
        try {
            pcmOutputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
