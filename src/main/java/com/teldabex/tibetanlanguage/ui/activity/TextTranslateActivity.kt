/*
 * Runs the text-translation screen. Typed text is sent through HdTranslateComponent using the
 * source and target languages held in a HomeTextModel. Each successful result becomes a
 * TranslateRecord that is stored in the database, set as the model's operate record, and reloaded
 * into a short history list. Language, translate state and the current record live in the model's
 * LiveData and are read by observer classes attached in initData, which must run before any other
 * member touches dataBinding, homeModel, adapter or voiceUtil. Copying, playback and opening
 * history first pass a per-feature limit check and then deduct a stored count, and non-VIP
 * translation also needs a positive stored translation counter.
 */
package com.teldabex.tibetanlanguage.ui.activity

import app.ocr.util.isViewVisible
import app.ocr.util.setVisible
import feature.translate.text.databinding.ActivityTextTranslateBinding
import app.util.LanguageSelectDialog
import app.util.PendingTexts
import app.translate.ui.TranslateRecordAdapter
import app.ui.callback2.TextTranslateRouteClickListener
import feature.translate.text.ui.handler.CloseBannerClickListener
import app.ui.callback2.TranslateTextWatcher
import app.ui.callback2.TranslateVoiceCallback
import app.ui.callback2.RecordClickListener
import app.ui.callback2.TextItemLongClickListener
import feature.translate.text.ui.handler.HistoryMoreClickListener
import app.ui.callback2.TextTranslateVoicePlayListener
import app.ui.callback2.TranslateResultObserver
import app.ui.callback2.LanguageObserver
import app.ui.callback2.LanguageSelectListener2
import app.ui.callback2.TextLanguageObserver
import app.ui.callback2.OperateRecordObserver
import app.ui.callback2.TextPlayClickListener
import app.ui.callback2.VoicePlayPermissionCallback2
import feature.translate.text.ui.handler.ShareClickListener
import app.ui.callback2.TextTranslateShareListener
import feature.translate.text.ui.handler.TextTranslateClickProxy
import app.ui.callback2.TextTranslateStateObserver
import app.ui.callback2.TextTranslateTouchListener
import app.ui.callback2.TranslateVoiceClickListener
import app.ui.callback2.VipStateObserver
import app.ui.callback2.TextTranslateClickListener2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.hd.trans.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareItemBean
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.LangDetectCallback
import com.hd.trans.network.component.LangDetectComponent
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.activity.VoicePlaySettingActivity
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.HomeTextModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements TextTranslateClickProxy and registers itself as the binding's click proxy in
 * initData, so layout clicks reach the overridden methods below. Several of those methods do
 * something other than their names suggest, so read each body before wiring a new button to it.
 */
class TextTranslateActivity : BaseActivity(), TextTranslateClickProxy {
    /**
     * Assigned only in initData. The text watcher, observers and every UI helper dereference it,
     * so none of them may run earlier.
     */
    lateinit var dataBinding: ActivityTextTranslateBinding

    /**
     * Refreshed from the home listener on every onResume. It decides whether the free-count check
     * runs, how many history rows are shown (8 or 1), and whether the translation is read aloud
     * automatically.
     */
    @JvmField
    var isVip: Boolean = false
    /**
     * Written by checkTranslateLimit and read by consumeTranslateLimit. Check and consume must
     * therefore be called in that order for the same feature, with no other check in between.
     */
    var limitCode: Int = 0
    var TEMP_LIMIT_CODE = 128
    var tempStream: Int = 128
    /**
     * Lets animateSwapButton skip a request for the state the button is already in, so repeated
     * touch events do not restart the scale animation.
     */
    var animationState: Int = 0 // 0: 缩小，1: 恢复
    /**
     * Set only on a successful translation. It is reset to "" after a failure or clear, and to
     * null when history is empty, so the duplicate checks in onTextChanged and translateText match
     * only text that really produced a result.
     */
    var lastSourceText: String? = null // 上次翻译的原文

    /**
     * Holds at most 8 records for VIP users and 1 for others (see loadHistory). translateText
     * reads its first item when it sees a repeated request.
     */
    var adapter: TranslateRecordAdapter? = null

    @JvmField
    var homeModel: HomeTextModel? = null
    /**
     * Created and added as a lifecycle observer in initData. onDestroy removes it with a non-null
     * assertion.
     */
    var translateComponent: HdTranslateComponent? = null

    @JvmField
    var hasHistory: Boolean = true

    /**
     * The play button that last started audio. The playback methods use it so that a second tap on
     * the same button stops playback instead of restarting it.
     */
    var currentVoiceView: VoicePlayView? = null

    /**
     * Language detected from the current input by afterTextChanged. It keeps its previous value
     * when detection fails, and startTranslate compares it with the target language.
     */
    var pendingLanguage: HuDunLanguage? = null
    /**
     * Together with toLangCode, these are the language codes of the last request that was sent.
     * translateText uses them with lastSourceText to recognise an identical repeat.
     */
    var fromLangCode: String? = null
    var toLangCode: String? = null
    /**
     * Recreated by each startCountdown call and cancelled in onPause, so the countdown only runs
     * while the screen is in the foreground.
     */
    var countDownTimer: CountDownTimer? = null

    var limitListener: Limit4UseListenner? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity starts. History is reloaded on return whatever result the history screen sends
     * back.
     */
    var historyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadHistory()
        }

    @JvmField
    var currentRecord: TranslateRecord? = null

    /**
     * Filled in initData with three entries: WeChat, SMS, then more. It is passed to the share
     * dialog the first time that dialog is built.
     */
    var shareItems: ArrayList<ShareItemBean>? = null

    /**
     * Built on the first share request and reused afterwards, so items and listener are fixed at
     * that first build.
     */
    var shareDialog: ShareDialog? = null
    /**
     * Created lazily by formatCurrentTime and reused on later calls.
     */
    var dateFormat: SimpleDateFormat? = null
    var shareTextFileManager: ShareTextFileManager? = null
    /**
     * Obtained and bound in initData and released in onDestroy. The playback methods dereference
     * it with non-null assertions.
     */
    var voiceUtil: VoicePlayUtil? = null

    companion object {
        const val DEFAULT_ID = 0

        /**
         * Static entry point for playing a history record's audio. When the activity has a limit
         * listener, it hands the read-storage permission request (code 1041) to that listener,
         * passing a VoicePlayPermissionCallback2 that carries the view, record and text choice.
         */
        @JvmStatic
        fun checkAndPlayRecordVoice(
            activity: TextTranslateActivity,
            voiceView: VoicePlayView,
            record: TranslateRecord?,
            isTranslation: Boolean,
            limitCode: Int
        ) {
            // Only read access is requested here, whereas checkAndPlayCurrentVoice requests both
            // read and write.
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            val listener = activity.limitListener
            if (listener == null) {
                val required = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                var allGranted = true
                for (permission in required) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                        break
                    }
                }
                if (allGranted) {
                    if (activity.limitListener?.rule(1) == true) {
                        activity.playRecordVoice(voiceView, record, isTranslation)
                        activity.consumeTranslateLimit()
                        return
                    }
                    // The route is built by joining the entries with "-" and dropping the trailing
                    // dash. With the single entry shown, the route equals that entry.
                    PendingTexts.placeholder1 = "文字翻译_朗读"
                    val paths = mutableListOf("文字翻译_朗读")
                    val args = paths.toTypedArray()
                    val builder = StringBuilder()
                    for (arg in args) {
                        builder.append(arg).append("-")
                    }
                    val path = builder.toString().substring(0, builder.length - 1)
                    RouterUtils.navigate(activity, path)
                }
                return
            }
            listener.interceptPermission(
                activity,
                1041,
                permissions,
                VoicePlayPermissionCallback2(activity, voiceView, record, isTranslation)
            )
        }
    }

    /**
     * A single Toast reused for every failure, so repeated failures replace each other instead of
     * queueing. onDestroy cancels it.
     */
    var toast: Toast? = null

    /**
     * Added in initData after TranslateTextWatcher. Both watchers receive every edit, in the order
     * they were added.
     */
    val mEditTextListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Stops any playing audio on every edit, then sets the translate button's state. Empty
        // input enables the button. Text identical to the last successful source disables it and
        // shows the duplicate tip. For example, after "hello" was translated, typing "hello" again
        // disables the button, and "hello!" re-enables it.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            stopVoicePlayback()
            if (TextUtils.isEmpty(s) || 0 == s.length) {
                dataBinding.btnTranslate.backgroundTintList = null
                dataBinding.translateContainer.backgroundTintList = null
                enableTranslateButton()
            } else {
                if (lastSourceText != null && s.toString() == lastSourceText) {
                    dataBinding.btnTranslate.setBackgroundResource(R.drawable.bg_endbarcode_translate_disable)
                    dataBinding.btnTranslate.isEnabled = false
                    dataBinding.btnTranslate.isClickable = false
                    dataBinding.translateContainer.isEnabled = true
                    dataBinding.tvTranslate.setText(
                        resources.getString(R.string.translation_duplicate_tips)
                    )
                } else {
                    dataBinding.btnTranslate.backgroundTintList = null
                    dataBinding.translateContainer.backgroundTintList = null
                    enableTranslateButton()
                }
            }
            // Runs after either branch. It re-enables the container and edit field, which
            // translateText disables while a request is running.
            dataBinding.translateContainer.isEnabled = true
            dataBinding.etContent.isEnabled = true
        }

        // Whitespace-only text hides the result header, line and toolbar and shows the banner
        // again. Any other text starts a language detection on every change. Only a successful
        // detection overwrites pendingLanguage.
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                dataBinding.lyTranslateOp.setVisible(false)
                dataBinding.llAfterTitle.setVisible(false)
                dataBinding.viewTransLine.setVisible(false)
                dataBinding.banner.setVisible(true)
            } else {
                LangDetectComponent.firstLangDetect(
                    s.toString(),
                    object : LangDetectCallback {
                        override fun onLangDetectFailed() {
                        }

                        override fun onLangDetectCompleted(language: HuDunLanguage?) {
                            pendingLanguage = language
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens voice settings with the same arguments as openTranslatedVoiceSettings; only the
     * tracker label differs.
     */
    override fun openOriginalVoiceSettings() {
        TransInit.getTrackerListener().click("文字翻译", "原文发音设置")
        VoicePlaySettingActivity.open(
            this,
            null,
            false
        )
    }

    override fun openTranslatedVoiceSettings() {
        TransInit.getTrackerListener().click("文字翻译", "译文发音设置")
        VoicePlaySettingActivity.open(
            this,
            null,
            false
        )
    }

    /**
     * Opens the language picker for the target side.
     */
    override fun onTranslateDone() {
        onLanguageClick(false)
    }

    /**
     * Clears the input, which also fires both text watchers, and clears the shown result. It then
     * resets the translate state to 0 and restores the button label. lastSourceText becomes "" so
     * no text counts as a duplicate.
     */
    override fun refreshHistory() {
        TransInit.getTrackerListener().click("文字翻译", "清除")
        dataBinding.etContent.setText(null)
        dataBinding.tvTranslateResult.text = null
        dataBinding.lyTranslated.setVisible(false)
        homeModel?.translateState?.value = 0
        dataBinding.tvTranslate.text = resources.getString(R.string.text_start_translate)
        dataBinding.btnTranslate.isEnabled = true
        lastSourceText = ""
    }

    /**
     * Does nothing when the source language's name equals the text_translate_tips string.
     * Otherwise the source label slides right by its own width plus the exchange icon's width
     * (e.g. 200 + 40 = 240 px) and the target label slides left by its width plus the icon's
     * width, both over 600 ms. fillAfter keeps each label at its shifted position after the slide
     * ends.
     */
    fun swapLanguages() {
        val toast = resources.getString(R.string.text_translate_tips)
        if (toast == homeModel?.getLanguageFrom()?.value?.name) {
            return
        }
        val ivTranslateOutWidth: Int = dataBinding.tvLanguageFrom.width
        val clTranslateOut = dataBinding.ivExchange
        val mTranslateInX: Float = (ivTranslateOutWidth + clTranslateOut.width).toFloat()
        val ivTranslateOutAnim = TranslateAnimation(0f, mTranslateInX, 0f, 0f)
        ivTranslateOutAnim.duration = 600
        ivTranslateOutAnim.fillAfter = true
        dataBinding.tvLanguageFrom.startAnimation(ivTranslateOutAnim)
        dataBinding.tvLanguageFrom.bringToFront()

        val tvTranslateInWidth: Int = dataBinding.tvLanguageTo.width
        val mTranslateOutX: Float = (-tvTranslateInWidth - clTranslateOut.width).toFloat()
        val tvTranslateInAnim = TranslateAnimation(0f, mTranslateOutX, 0f, 0f)
        tvTranslateInAnim.duration = 600
        tvTranslateInAnim.fillAfter = true
        dataBinding.tvLanguageTo.startAnimation(tvTranslateInAnim)
        dataBinding.tvLanguageTo.bringToFront()

        ivTranslateOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // The swap is done only when the source label's slide ends. Both values are read first
            // and then written crosswise, and each write notifies that LiveData's observers.
            override fun onAnimationEnd(animation: Animation?) {
                val mCurrentTranslateFrom = homeModel?.getLanguageFrom()?.value
                val mCurrentTranslateTo = homeModel?.getLanguageTo()?.value
                homeModel?.getLanguageFrom()?.value = mCurrentTranslateTo
                homeModel?.getLanguageTo()?.value = mCurrentTranslateFrom
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        tvTranslateInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Opens the language picker for the source side.
     */
    override fun stopPlayback() {
        onLanguageClick(true)
    }

    /**
     * Runs the animated language swap.
     */
    override fun resetPlayButton() {
        swapLanguages()
    }

    /**
     * Flips the current record's collected flag, shows the matching toast, saves the record and
     * redraws the star icon. Does nothing when no record is shown.
     */
    override fun toggleFavorite() {
        TransInit.getTrackerListener().click("文字翻译", "收藏")
        currentRecord?.let {
            if (it.isCollected) {
                it.isCollected = false
                ToastUtils.showNormal(R.string.text_collect_cancel)
            } else {
                it.isCollected = true
                ToastUtils.showSuccess(R.string.text_collect_success)
            }
            DataBaseMgr.getInstance().updateTranslateRecord(currentRecord)
            updateFavoriteIcon(currentRecord)
        }
    }

    /**
     * Shows the share dialog. The dialog is built only once, from shareItems, the primary colour
     * and a TextTranslateShareListener, and is reused on later calls.
     */
    override fun hideProgress() {
        TransInit.getTrackerListener().click("文字翻译", "分享")
        dataBinding.tvTranslateResult.text.toString().trim()
        if (shareDialog != null) {
            shareDialog?.show(supportFragmentManager, "TextTranslateFragment")
        } else {
            shareDialog = ShareDialog.builder()
                .setList(shareItems)
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(TextTranslateShareListener(this))
                .build(false)
            shareDialog?.show(supportFragmentManager, "TextTranslateFragment")
        }
    }

    /**
     * Opens FullScreenActivity with the current record's translated text as the "content" extra.
     * That extra is null when no record is shown.
     */
    override fun onResultReady() {
        TransInit.getTrackerListener().click("文字翻译", "全屏")
        val fullscreen = Intent(this, FullScreenActivity::class.java)
        fullscreen.putExtra("content", currentRecord?.contentTranslate)
        startActivity(fullscreen)
    }

    /**
     * Receives EventBus events on the main thread. Code 107 makes the event's TranslateRecord the
     * operate record, code 110 stops the active play button, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessage(event: HuDunEvent<*>?) {
        if (event != null) {
            when (event.eventCode) {
                107 -> {
                    val recordItem = event.data as TranslateRecord
                    homeModel?.setOperateRecord(recordItem)
                }
                110 -> {
                    currentVoiceView?.stopPlaying()
                }
            }
        }
    }

    /**
     * Touch feedback for the translate button. true grows it from 0.9 to 1.0 scale and false
     * shrinks it from 1.0 to 0.9, each over 150 ms with fillAfter. The icon is animated only while
     * visible, because translateText hides it during loading.
     */
    fun animateSwapButton(primary: Boolean) {
        if (primary) {
            if (animationState == 1) return
            animationState = 1
            val scaleUp = ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f)
            scaleUp.duration = 150
            scaleUp.fillAfter = true
            dataBinding.tvTranslate.startAnimation(scaleUp)
            if (dataBinding.ivNormal.isViewVisible()) {
                dataBinding.ivNormal.startAnimation(scaleUp)
            }
        } else {
            if (animationState == 0) return
            animationState = 0
            val scaleDown = ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f)
            scaleDown.duration = 150
            scaleDown.fillAfter = true
            dataBinding.tvTranslate.startAnimation(scaleDown)
            if (dataBinding.ivNormal.isViewVisible()) {
                dataBinding.ivNormal.startAnimation(scaleDown)
            }
        }
    }

    /**
     * Cancels any running timer and counts down from DateUtils.getCountdownMillis, ticking every
     * 100 ms. Each tick splits the formatted time on ':' and fills the four fields only when
     * exactly four parts come back; any other shape is ignored. onFinish starts a new countdown,
     * so it loops until onPause cancels it.
     */
    fun startCountdown() {
        countDownTimer?.cancel()
        val time = DateUtils.getCountdownMillis()
        countDownTimer = object : CountDownTimer(time, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val timeText = DateUtils.formatCountdown(millisUntilFinished)
                if (!TextUtils.isEmpty(timeText)) {
                    val timeArray = timeText.split(":")
                    if (timeArray.size == 4) {
                        dataBinding.tvCountdownHour.text = timeArray[0]
                        dataBinding.tvCountdownMinute.text = timeArray[1]
                        dataBinding.tvCountdownSecond.text = timeArray[2]
                        dataBinding.tvCountdownMillis.text = timeArray[3]
                    }
                }
            }

            override fun onFinish() {
                startCountdown()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Deducts one use for the code last stored by checkTranslateLimit. It does nothing without a
     * limit listener, when rule returns true for the code, or when no stored bean has a count
     * above zero.
     */
    fun consumeTranslateLimit() {
        limitListener?.let {
            val isBlock: Boolean = it.rule(limitCode)
            if (isBlock) {
                return
            }
            val limitBean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(limitCode)
            if (limitBean != null && limitBean.count > 0) {
                // 核减次数
                DataBaseMgr.getInstance().subLimitCount(limitBean)
                // Reads the bean again after the deduction so success receives the stored count
                // after the change, e.g. 3 before becomes 2.
                it.success(limitCode, DataBaseMgr.getInstance().getLimit2Code(limitCode).count, 0L)
            }
        }
    }

    /**
     * Empty input does nothing. Non-VIP users translate only while the stored counter is above 0;
     * otherwise the limit listener is asked to intercept code 1025.
     */
    fun translate() {
        if (TextUtils.isEmpty(dataBinding.etContent.text.toString())) {
            return
        }
        if (!isVip) {
            if (PreferenceMgr.getInstance().transTimes > 0) {
                translateText(dataBinding.etContent.text.toString())
            } else {
                limitListener?.intercept(1025)
            }
        } else {
            translateText(dataBinding.etContent.text.toString())
        }
    }

    /**
     * Translates the input with the model's current languages, unless both languages are set and
     * this is an exact repeat of the last successful request. A repeat shows the newest history
     * item again with a toast and sends no request.
     */
    fun translateText(mOriginalText: String) {
        // 1. 过滤筛选输入有效字符
        val validText = mOriginalText.trim { it <= ' ' }.toString()
        // 2. 检测有效字符串，进行翻译！
        if (!TextUtils.isEmpty(validText)) {
            // Trimming removes every character up to and including a space. A missing model or a
            // missing language on either side ends the call silently.
            val model = homeModel ?: return
            model.getLanguageTo()?.value ?: return
            model.getLanguageFrom()?.value ?: return

            // The untrimmed input is compared, so a repeat is recognised only when the text, the
            // target code and the source code all match the last successful request.
            if (mOriginalText == lastSourceText) {
                val currentTo = model.getLanguageTo()?.value?.translateCode
                if (currentTo == toLangCode) {
                    val currentFrom = model.getLanguageFrom()?.value?.translateCode
                    if (currentFrom == fromLangCode) {
                        // An empty history ends the repeat path silently, with no toast.
                        if (adapter!!.data.size < 1) {
                            return
                        }
                        val historyItem = adapter!!.data[0]
                        if (historyItem != null) {
                            model.setOperateRecord(historyItem)
                        }
                        Toast.makeText(this, "已完成对应翻译", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
            // The codes are stored before the request. After a failure, lastSourceText is "", so
            // the next attempt is never treated as a repeat.
            toLangCode = model.getLanguageTo()?.value?.translateCode
            fromLangCode = model.getLanguageFrom()?.value?.translateCode
            // Switches the button to loading: the icon is hidden, the spinner shown, the label
            // changed, and the container disabled until the next edit. showIdleState brings back
            // the icon and label.
            dataBinding.ivNormal.clearAnimation()
            dataBinding.ivNormal.setVisible(false)
            dataBinding.pbLoading.setVisible(true)
            dataBinding.tvTranslate.text = "翻译中..."
            dataBinding.translateContainer.isEnabled = false
            translateComponent?.apply {
                val fromCode = model.getLanguageFrom()?.value?.translateCode
                val toCode = model.getLanguageTo()?.value?.translateCode
                translationText(
                    this@TextTranslateActivity,
                    mOriginalText,
                    fromCode,
                    toCode,
                    object : TextTranslateCallback {
                        override fun startTranslate() {
                        }

                        override fun onTranslateCompleted(
                            targetText: String,
                            fromCode: String?,
                            toCode: String?,
                            isChange: Boolean,
                        ) {
                            // A result with isChange false is handled exactly like a failure.
                            if (!isChange) {
                                onTranslateFailed(0, "")
                                return
                            }
                            // lastSourceText is recorded only here, so only successful text can
                            // trigger the duplicate handling.
                            lastSourceText = mOriginalText
                            showIdleState()

                            val mTranslateRecord = TranslateRecord()
                            mTranslateRecord.isVoice = false
                            mTranslateRecord.isNation = false
                            mTranslateRecord.isCollected = false

                            // 自动检测时按检测结果更新from语种的ttsCode
                            val mFromLanguage: HuDunLanguage? = model.getLanguageFrom()?.value
                            // When the source is "自动检测" and the service returned a source code,
                            // the detected language's ttsCode is copied into the model's source
                            // language object. Playback then uses the detected voice. This changes
                            // the object held by the LiveData in place.
                            if ("自动检测" == model.getLanguageFrom()?.value?.name
                                && !TextUtils.isEmpty(fromCode)
                            ) {
                                val mLanguage: HuDunLanguage? =
                                    DataBaseMgr.getInstance().getLanguageByTransCode(fromCode)
                                if (mLanguage != null) {
                                    mFromLanguage?.ttsCode = mLanguage.ttsCode
                                }
                            }

                            mTranslateRecord.languageFrom = mFromLanguage
                            mTranslateRecord.languageTo = model.getLanguageTo()?.value
                            mTranslateRecord.contentOrig = mOriginalText
                            mTranslateRecord.contentTranslate = targetText
                            mTranslateRecord.triggerTime = System.currentTimeMillis()
                            dataBinding.tvResultLanguage.text = mTranslateRecord.languageTo.name

                            DataBaseMgr.getInstance().isContain(mTranslateRecord)

                            DataBaseMgr.getInstance()
                                .addTranslateRecord(mTranslateRecord)

                            // The counter is saved and then read back. The toast shows that value
                            // minus one, floored at zero: a stored 3 shows 2, and a stored 0 shows
                            // 0 rather than -1.
                            if (!isVip) {
                                PreferenceMgr.getInstance().saveTransTimes()
                                val times = PreferenceMgr.getInstance().transTimes
                                val remaining = times - 1L
                                ToastUtils.showNormal("剩余免费次数：" + max(remaining, 0L) + "次")
                            }
                            TransInit.getTrackerListener().view("文字翻译结果")

                            // The new record is put first in the model's list and becomes the
                            // operate record, so the result view updates at once. loadHistory then
                            // reloads the list from the database.
                            model.getListTranslateRecord().value?.add(0, mTranslateRecord)
                            model.setOperateRecord(mTranslateRecord)

                            loadHistory()
                            stopVoicePlayback()

                            // Auto-play applies only to VIP users with the auto-voice preference
                            // on and write storage permission granted. It clicks the translation
                            // play button, so it goes through the same listener as a manual tap.
                            if (PreferenceMgr.getInstance().translatePreference.voiceAuto && isVip) {
                                val required = arrayOf(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"
                                )
                                var allGranted = true
                                for (permission in required) {
                                    if (ContextCompat.checkSelfPermission(
                                            this@TextTranslateActivity,
                                            permission
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        allGranted = false
                                        break
                                    }
                                }
                                if (allGranted) {
                                    dataBinding.voiceTranslate.performClick()
                                }
                            }
                        }

                        // Clears lastSourceText, returns the button to idle, resets the state to 0
                        // and shows the shared failure toast.
                        override fun onTranslateFailed(errorCode: Int, desc: String?) {
                            lastSourceText = ""
                            showIdleState()
                            model.setTranslateState(0)

                            if (toast == null) {
                                toast = Toast.makeText(this@TextTranslateActivity, R.string.text_translate_fail, Toast.LENGTH_SHORT)
                            }
                            toast?.show()
                        }
                    })
            }
        } else {
            ToastUtils.showNormal(resources.getString(R.string.text_translate_empty))
        }
    }

    /**
     * With a detected language that equals the target, an auto-detect source becomes the detected
     * language and the target becomes English if the detected language is Chinese, otherwise
     * Chinese; then the text is translated. With a fixed source, the languages are only swapped
     * and nothing is translated. For example, English text with Chinese to English selected
     * produces a swap only. A detection that differs from the target, or no detection at all, goes
     * straight to translate.
     */
    override fun startTranslate() {
        TransInit.getTrackerListener().click("文字翻译", "开始翻译")

        if (pendingLanguage != null) {
            val model = homeModel
            if (model?.getLanguageTo()?.value != null && model.getLanguageTo()?.value
                    ?.name == pendingLanguage?.name
            ) {
                if ("自动检测" == model.getLanguageFrom()?.value?.name) {
                    model.getLanguageFrom()?.value = pendingLanguage
                    if ("中文" == pendingLanguage?.name) {
                        model.getLanguageTo()?.let {
                            it.value = DataBaseMgr.getInstance().getLanguageByName("英语")
                        }
                    } else {
                        model.getLanguageTo()?.let {
                            it.value = DataBaseMgr.getInstance().getLanguageByName("中文")
                        }
                    }
                    model.getTranslateState()?.value = 0
                    translate()
                } else {
                    swapLanguages()
                }
            } else {
                model?.getTranslateState()?.value = 0
                translate()
            }
        } else {
            translate()
        }
    }

    /**
     * Copies translatedText to the clipboard only when limit code 1020 passes, then deducts one
     * use for that code.
     */
    override fun onRecordClicked() {
        TransInit.getTrackerListener().click("文字翻译", "复制")
        if (checkTranslateLimit(1020)) {
            // 创建一个新的文本剪切数据，并设置其内容和标签
            val myClip: ClipData = ClipData.newPlainText("翻译结果", translatedText)
            // 将ClipData内容放到系统剪贴板里。
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(myClip)
            ToastUtils.showNormal(resources.getString(R.string.copyText))
            consumeTranslateLimit()
        }
    }

    /**
     * Closes this screen.
     */
    override fun onPlayStart() {
        finish()
    }

    /**
     * The text that onRecordClicked puts on the clipboard.
     */
    @JvmField
    var translatedText: String? = null

    /**
     * Restores the translate button after a request: icon shown, spinner hidden, label reset.
     */
    fun showIdleState() {
        dataBinding.ivNormal.setVisible(true)
        dataBinding.pbLoading.setVisible(false)
        dataBinding.tvTranslate.text = resources.getString(R.string.text_start_translate)
    }

    /**
     * Stores the code for consumeTranslateLimit, then decides whether the feature may run. No
     * listener, or a true rule, allows it. A false rule allows it only if a stored bean for the
     * code has a count above 0; otherwise the listener intercepts and false is returned. For
     * example, a false rule with count 0 on code 1020 intercepts 1020 and skips the copy.
     */
    fun checkTranslateLimit(tempLimitCode: Int): Boolean {
        limitCode = tempLimitCode
        val listener = limitListener ?: return true
        if (!listener.rule(tempLimitCode)) {
            val limitBean: Limit4UseBean? = DataBaseMgr.getInstance().getLimit2Code(tempLimitCode)
            if (limitBean == null || limitBean.count <= 0) {
                limitListener?.intercept(tempLimitCode)
                return false
            }
        }
        return true
    }

    /**
     * Gives the button its enabled background and makes both the button and its container usable
     * again.
     */
    fun enableTranslateButton() {
        dataBinding.btnTranslate.setBackgroundResource(R.drawable.bg_1675fe_corner15)
        dataBinding.btnTranslate.isEnabled = true
        dataBinding.btnTranslate.isClickable = true
        dataBinding.translateContainer.isEnabled = true
    }

    /**
     * Plays the current record's audio. With a limit listener, permission handling for both
     * storage permissions (code 1041) goes to that listener through a TranslateVoiceCallback that
     * carries the limit code. Without one, it plays and deducts only when write permission is
     * granted and checkTranslateLimit passes.
     */
    fun checkAndPlayCurrentVoice(voiceView: VoicePlayView, isTranslation: Boolean, tempLimitCode: Int) {
        val permissions = arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        val listener = limitListener
        if (listener == null) {
            val required = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            var allGranted = true
            for (permission in required) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }
            }
            if (allGranted && checkTranslateLimit(tempLimitCode)) {
                playTranslatedVoice(voiceView, isTranslation)
                consumeTranslateLimit()
            }
            return
        }
        listener.interceptPermission(
            this,
            1041,
            permissions,
            TranslateVoiceCallback(this, tempLimitCode, voiceView, isTranslation)
        )
    }

    /**
     * Stops any playing audio first. If the previously active button was still playing and is the
     * same button, the call ends there, so a second tap acts as stop. A null record, or a record
     * missing a language or either text, plays nothing but still becomes the active button.
     */
    fun playRecordVoice(voiceView: VoicePlayView, record: TranslateRecord?, isTranslation: Boolean) {
        if (voiceUtil!!.isPlaying) {
            voiceUtil!!.stopPlay()
        }
        currentVoiceView?.let {
            it.stop()
            if (it.isPlaying) {
                it.stopPlaying()
                if (currentVoiceView == voiceView) {
                    return
                }
            }
        }
        currentVoiceView = voiceView
        if (record == null) {
            return
        }
        if (record.getLanguageFrom() != null && record.getLanguageTo() != null
            && !TextUtils.isEmpty(record.getContentTranslate()) && !TextUtils.isEmpty(record.getContentOrig())
        ) {
            // isTranslation chooses between the translated and the original text, and isReverse
            // swaps which language's ttsCode is used. For a Chinese-to-English record, the
            // translated text uses the English voice, or the Chinese voice when the record is
            // reversed.
            val targetText = if (isTranslation) record.getContentTranslate() else record.getContentOrig()
            val targetTtsCode = if (isTranslation) {
                if (record.getIsReverse()) record.getLanguageFrom().getTtsCode() else record.getLanguageTo().getTtsCode()
            } else {
                if (record.getIsReverse()) record.getLanguageTo().getTtsCode() else record.getLanguageFrom().getTtsCode()
            }
            // The synthesis callbacks mark the active button as playing on start and on
            // completion, and start the file on completion. A failure stops both the button and
            // the player.
            voiceUtil!!.executeCompositeFile(
                targetTtsCode,
                targetText,
                object : VoiceComposeListener {
                    override fun onStarting() {
                        currentVoiceView?.startPlaying()
                    }

                    override fun onDownloadFailed() {
                        currentVoiceView?.stop()
                        voiceUtil!!.stopPlay()
                    }

                    override fun onCompleted(filePath: String) {
                        currentVoiceView?.startPlaying()
                        voiceUtil!!.startPlay(filePath)
                    }
                }
            )
        }
    }

    /**
     * Same flow as playRecordVoice but for currentRecord. With no current record, only the active
     * button changes.
     */
    fun playTranslatedVoice(voiceView: VoicePlayView, isTranslation: Boolean) {
        if (voiceUtil!!.isPlaying) {
            voiceUtil!!.stopPlay()
        }
        currentVoiceView?.let {
            it.stop()
            if (it.isPlaying) {
                it.stopPlaying()
                if (currentVoiceView == voiceView) {
                    return
                }
            }
        }
        currentVoiceView = voiceView
        currentRecord?.let { record ->
            if (record.getLanguageFrom() == null || record.getLanguageTo() == null) {
                return
            }
            if (TextUtils.isEmpty(record.getContentTranslate()) || TextUtils.isEmpty(record.getContentOrig())) {
                return
            }
            val targetText = if (isTranslation) record.getContentTranslate() else record.getContentOrig()
            val targetTtsCode = if (isTranslation) {
                if (record.getIsReverse()) record.getLanguageFrom().getTtsCode() else record.getLanguageTo().getTtsCode()
            } else {
                if (record.getIsReverse()) record.getLanguageTo().getTtsCode() else record.getLanguageFrom().getTtsCode()
            }
            voiceUtil!!.executeCompositeFile(
                targetTtsCode,
                targetText,
                object : VoiceComposeListener {
                    override fun onStarting() {
                        currentVoiceView?.startPlaying()
                    }

                    override fun onDownloadFailed() {
                        currentVoiceView?.stop()
                        voiceUtil!!.stopPlay()
                    }

                    override fun onCompleted(filePath: String) {
                        currentVoiceView?.startPlaying()
                        voiceUtil!!.startPlay(filePath)
                    }
                }
            )
        }
    }

    /**
     * Formats the current time as yyyyMMdd_HHmmss, using the default locale and time zone.
     */
    fun formatCurrentTime(): String? {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        }
        return dateFormat?.format(Date().time)
    }

    /**
     * Undoes what initData set up: observers, the lifecycle observer, the voice service and TTS,
     * the banner ad and the EventBus registration. The non-null assertion needs translateComponent
     * to have been created.
     */
    override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        homeModel?.getTranslateState()?.removeObservers(this)
        homeModel?.getLanguageFrom()?.removeObservers(this)
        homeModel?.getLanguageTo()?.removeObservers(this)
        lifecycle.removeObserver(translateComponent!!)
        voiceUtil?.unBindService(this)
        voiceUtil?.releaseTtsComponent(this)
        dataBinding.bannerAdView.release()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_text_translate

    /**
     * Leaving the screen stops audio and the countdown; onResume restarts the countdown.
     */
    override fun onPause() {
        super.onPause()
        stopVoicePlayback()
        countDownTimer?.cancel()
    }

    fun stopVoicePlayback() {
        currentVoiceView?.let {
            if (it.isPlaying) it.stopPlaying()
        }
        voiceUtil?.stopPlay()
    }

    /**
     * loadHistory delivers its result through the main thread after this method returns, so its
     * VIP-based truncation sees the isVip value refreshed two lines later.
     */
    override fun onResume() {
        super.onResume()
        loadHistory()
        startCountdown()
        isVip = TransInit.getHomeFunListener().isVip()
        updateFavoriteIcon(currentRecord)
        dataBinding.voiceOrigin.stopPlaying()
        dataBinding.voiceTranslate.stopPlaying()
    }

    /**
     * A null record leaves the icon unchanged.
     */
    fun updateFavoriteIcon(record: TranslateRecord?) {
        if (record == null) {
            return
        }
        if (record.isCollected) {
            dataBinding.ivCollect.setImageResource(R.mipmap.icon_textcollected)
        } else {
            dataBinding.ivCollect.setImageResource(R.mipmap.ico_text_colloct)
        }
    }

    /**
     * Reads all text records on an io thread and delivers them on the main thread. The full list
     * goes to the model; the adapter gets the first 8 for VIP users and only the first one
     * otherwise, so 12 records show 8 for VIP and 1 for others. Database errors are ignored.
     */
    fun loadHistory() {
        Observable.create(
            ObservableOnSubscribe<Any> { emitter ->
                emitter.onNext(
                    DataBaseMgr.getInstance().getAllRecords(false, false)
                )
                emitter.onComplete()
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Any>() {
                @Suppress("UNCHECKED_CAST")
                override fun onNext(o: Any) {
                    val list: List<TranslateRecord> = o as List<TranslateRecord>
                    homeModel?.setListTranslateRecord(list)
                    // 加载历史记录 更新历史记录数据源
                    if (list.isNotEmpty()) {
                        hasHistory = true
                        val displayList = if (isVip) {
                            if (list.size >= 8) {
                                list.subList(0, 8)
                            } else {
                                list.subList(0, list.size)
                            }
                        } else {
                            list.subList(0, 1)
                        }
                        adapter?.setNewInstance(displayList as MutableList<TranslateRecord?>)
                        dataBinding.rvHistory.scrollToPosition(0)
                    } else {
                        // With no history there is nothing to compare against, so lastSourceText
                        // becomes null and the list is cleared.
                        lastSourceText = null
                        hasHistory = false
                        adapter?.setNewInstance(null)
                    }
                    // A translate state of 2 is kept; any other state, including null, is reset to
                    // 0.
                    val translateState = homeModel?.getTranslateState()?.value
                    if (translateState == null || translateState != 2) {
                        homeModel?.setTranslateState(0)
                    }
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Opens the history screen through historyLauncher, so the list reloads on return. Limit code
     * 1026 must pass, and one use is deducted after launching.
     */
    override fun openTranslateRecord() {
        TransInit.getTrackerListener().click("文字翻译", "文字翻译记录")
        val intent = Intent(this, TextHisActivity::class.java)
        intent.putExtra("is_nation", false)
        intent.putExtra("title_name", getString(R.string.text_history_title))

        if (checkTranslateLimit(1026)) {
            historyLauncher.launch(intent)
            consumeTranslateLimit()
        }
    }

    /**
     * Needs both languages set, otherwise does nothing. The dialog gets both current languages and
     * fromLang, which picks the side being edited, and the choice comes back through
     * LanguageSelectListener2.
     */
    fun onLanguageClick(fromLang: Boolean) {
        val model = homeModel ?: return
        model.getLanguageFrom()?.value ?: return
        model.getLanguageTo()?.value ?: return

        val dialog: LanguageSelectDialog = LanguageSelectDialog.newInstance(
            homeModel?.getLanguageFrom()?.value as HuDunLanguage,
            homeModel?.getLanguageTo()?.value as HuDunLanguage,
            fromLang,
            false,
            false,
            true,
            LanguageType.LANGUAGE_TYPE_NORMAL
        )
        dialog.selectListener = LanguageSelectListener2(this)
        dialog.show(supportFragmentManager, "TextTranslateFragment")
    }

    /**
     * Sets up the whole screen. The binding comes first because every later step uses it. The
     * model's observers are attached before the defaults (Chinese to English, state 0) are set, so
     * they receive those values as their first update.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_translate)

        // EventBus throws when the same subscriber is registered twice, so registration happens
        // only if it has not already.
        if (!EventBus.getDefault().isRegistered(this)) { // 判断是否注册EventBus
            EventBus.getDefault().register(this)
        }

        dataBinding.setClickProxy(this)

        // 订阅用户信息发生改变监听
        val vipState = "KEY_USER_INFO_CHANGED"
        LiveEventBus.get<Any>(vipState).observe(
            this,
            VipStateObserver(this)
        )

        translateComponent = HdTranslateComponent()
        lifecycle.addObserver(translateComponent!!)

        limitListener = TranslateLimitListener.getInstance()

        homeModel = ViewModelProviders.of(this).get(HomeTextModel::class.java)
        voiceUtil = VoicePlayUtil.getInstance(TextTranslateActivity::class.java)
        voiceUtil?.initTtsComponent(this)
        voiceUtil?.bindService(this)

        // Set up text input listener
        val etContent = dataBinding.etContent
        // TranslateTextWatcher is added before mEditTextListener and therefore runs first on each
        // edit.
        etContent.addTextChangedListener(
            TranslateTextWatcher(this, dataBinding)
        )

        homeModel?.let { model ->
            model.languageFrom?.observe(this, LanguageObserver(this)
            )
            model.languageTo?.observe(this, TextLanguageObserver(this)
            )
            model.translateState.observe(this, TextTranslateStateObserver(this))

            model.operateRecord?.observe(this, TranslateResultObserver(this, model))

            model.languageFrom?.let {
                it.value = DataBaseMgr.getInstance().getLanguageByName("中文")
            }

            model.languageTo?.let {
                it.value = DataBaseMgr.getInstance().getLanguageByName("英语")
            }

            model.translateState?.value = 0
        }

        // Set up edit text watcher
        dataBinding.etContent.addTextChangedListener(mEditTextListener)

        // Wires the "more" link under the history list.
        dataBinding.tvHistoryMore.setOnClickListener(HistoryMoreClickListener(this))

        // Recent history RecyclerView
        dataBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off so the history list scrolls with its parent instead of on
        // its own.
        dataBinding.rvHistory.isNestedScrollingEnabled = false
        // Created with no data; loadHistory fills it. It is attached to the list only after its
        // callbacks are set.
        adapter = TranslateRecordAdapter(R.layout.item_translate_history, null)
        adapter?.playCallback = TextTranslateVoicePlayListener(this)
        adapter?.setOnItemClickListener(
            RecordClickListener(this)
        )
        adapter?.setOnItemLongClickListener(
            TextItemLongClickListener(
                this
            )
        )

        // Events posted under this key are handled by OperateRecordObserver.
        LiveEventBus.get<Any>("COLLECTION_SHOW").observe(
            this,
            OperateRecordObserver(this)
        )

        // Translate button touch listener
        dataBinding.btnTranslate.setOnTouchListener(
            TextTranslateTouchListener(this)
        )

        // Original text voice listener
        dataBinding.voiceOrigin.setOnClickListener(
            TextPlayClickListener(this, dataBinding)
        )

        // Translated text voice listener
        dataBinding.voiceTranslate.setOnClickListener(
            TranslateVoiceClickListener(this, dataBinding)
        )

        // Wires the VIP entry, the banner close button and the banner itself to their handler
        // classes.
        dataBinding.llVipEntry.setOnClickListener(TextTranslateClickListener2(this))

        dataBinding.ivCloseBanner.setOnClickListener(
            CloseBannerClickListener(this)
        )

        // Banner
        dataBinding.banner.setOnClickListener(
            TextTranslateRouteClickListener(this)
        )

        dataBinding.rvHistory.adapter = adapter

        // Share dialog items
        shareItems = ArrayList()
        // The add order sets the order of items in the share dialog.
        shareItems!!.add(
            ShareItemBean(
                R.mipmap.icon_share_wechat,
                resources.getString(R.string.text_share_wechat)
            )
        )
        shareItems?.add(
            ShareItemBean(
                R.mipmap.icon_share_sms,
                resources.getString(R.string.text_share_sms)
            )
        )
        shareItems?.add(
            ShareItemBean(
                R.mipmap.icon_share_more,
                resources.getString(R.string.text_share_more)
            )
        )

        // Share taps go through ShareClickListener.
        dataBinding.ivShare.setOnClickListener(
            ShareClickListener(this)
        )
    }
}
