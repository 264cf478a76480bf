/*
 * Shows one OCR record as a routed dialog with the recognised text, its translation, source and
 * target language pickers, and actions to read aloud, copy, share and edit. recordBean comes from
 * parseArguments and must be set before bindData, which observes the activity-scoped
 * TransResultViewModel and then requests the record by id. Data then flows from the record to the
 * source text and language tags, from there to a translation, and on into titleView. Each new
 * record or translation rebuilds translateRecord from the language tags, and speechWords reads it
 * to synthesise speech through voicePlayUtil. onDestroyView undoes the EventBus, TTS service and
 * layout-listener registrations made in bindData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ocr.util.observeEvent
import app.ui.callback3.AnimationCancelListener
import app.ui.callback3.HiltTranslationResultDialog
import app.ui.callback3.TranslateResultUpdater
import app.ui.callback3.TranslationAnimationListener
import app.ui.callback3.TranslationLayoutListener
import app.ui.callback3.TranslationVoiceListener
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.VoicePlayBinding
import app.util.OcrTypeCheck
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.ui.dialog.TranslateLanguageWheel
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.utils.VoicePlayUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.teldabex.tibetanlanguage.router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/cameraTransResult")
class TranslationResultDialog : HiltTranslationResultDialog<VoicePlayBinding>() {
    @JvmField
    var lastTranslateText = ""
    /**
     * Toggles reading of the translation; the permission flag is passed in by
     * PermissionHelper.requestPermission. If the player is already busy, it is stopped, and
     * tapping the same view that was playing simply ends playback. Otherwise the previously active
     * view is stopped, voicePlayer becomes current, and the text is synthesised with the target
     * language's ttsCode. translateRecord must already have been built by prepareTranslateRecord.
     */
    private val speechWords: (Boolean) -> Unit = speechWords@{ permissionOk: Boolean ->
        val title = binding.titleView.text.toString().trim()
        // An empty translation shows a toast and plays nothing.
        if (TextUtils.isEmpty(title)) {
            AppContextHolder.showToast(resources.getString(R.string.translate_empty_tips))
        } else {
            binding.apply {
                if (voicePlayUtil.playerImp.isPlaying) {
                    voicePlayUtil.playerImp.stopPlay()
                    if (currentVoicePlayView?.isPlaying == true) {
                        currentVoicePlayView?.stopPlaying()
                    }
                    if (voicePlayer == currentVoicePlayView) {
                        return@speechWords
                    }
                }
                if (voicePlayer.isPlaying) {
                    currentVoicePlayView = voicePlayer
                    currentVoicePlayView?.stopPlaying()
                } else {
                    if (currentVoicePlayView?.isPlaying == true) {
                        currentVoicePlayView?.stopPlaying()
                    }
                    currentVoicePlayView = voicePlayer
                    // Copies the visible, possibly edited, translation into the record so that
                    // what is spoken matches what is shown.
                    translateRecord.contentTranslate = title
                    voicePlayUtil.executeCompositeFile(
                        translateRecord.languageTo.ttsCode,
                        translateRecord.contentTranslate,
                        TranslationVoiceListener(this@TranslationResultDialog)
                    )
                }
            }
        }
    }

    /**
     * Stops both the view's playing indicator and the audio itself; it is called on pause and
     * before any click that is not on voicePlayer.
     */
    fun stopVoice() {
        if (currentVoicePlayView?.isPlaying == true) {
            currentVoicePlayView?.stopPlaying()
        }
        voicePlayUtil.stopPlay()
    }

    override fun bindData(viewBinding: VoicePlayBinding) {
        val dialogVoiceBinding = viewBinding
        SensorsEventTracker.trackViewDefaults(
            pageName = AppContextHolder.ocrTypeName(recordBean.ocrType) + "结果页面"
        )
        // EventBus throws if the same subscriber registers twice, so a repeated bindData is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        betterActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialogVoiceBinding.apply {
            setClick(this@TranslationResultDialog)
        }
        observeViewModel(transViewModel)
        observeInViewLifecycle(transViewModel.recordData) {
            recordBean = it

            // firstResult must be non-null here or !! throws. ZH and EN are used only when the
            // string form of the stored type is empty.
            transViewModel.setSourceLangType(if (TextUtils.isEmpty(recordBean.firstResult!!.tranLangType.toString()))RCTranLangType.ZH else recordBean.firstResult!!.tranLangType)
            transViewModel.setTargetLangType(if (TextUtils.isEmpty(recordBean.firstResult!!.translateLangType.toString()))RCTranLangType.EN else recordBean.firstResult!!.translateLangType)

            // File-type records load their text asynchronously from the downloaded file. Other
            // records join every ocrResult textContent in order with no separator, so "ab" and
            // "cd" become "abcd".
            if (OcrTypeCheck.isFileType(recordBean.ocrType)) {
                val resultFile = recordBean.firstResult!!.downloadFile!!
                transViewModel.getTextFromFile(resultFile) { text ->
                    binding.durationView.text = text
                    // Posting to the root view queues the updater on the main thread, so it runs
                    // after the new source text has been set.
                    binding.root.post(TranslateResultUpdater(this@TranslationResultDialog))
                }
            } else {
                val sb = StringBuilder()
                recordBean.ocrResult.forEach { k->k.textContent.also { sb.append(it) } }
                sb.toString().also { binding.durationView.text = it }
                binding.root.post(TranslateResultUpdater(this@TranslationResultDialog))
            }
            // Reads the language tags set by the sourceLangData and targetLangData observers. A
            // tag still null fails the String cast in prepareTranslateRecord.
            prepareTranslateRecord()
        }
        // Each translation rebuilds translateRecord. It starts speech on its own only when the
        // voiceAuto preference is on, permission is already held and the dialog is not paused.
        observeInViewLifecycle(transViewModel.translatedData) {
            dialogVoiceBinding.titleView.text = it
            prepareTranslateRecord()
            if (PreferenceMgr.getInstance().translatePreference.voiceAuto) {
                if (PermissionHelper.hasPermissions(betterActivity)) {
                    if (!isPaused) {
                        PermissionHelper.requestPermission(betterActivity, speechWords)
                    }
                }
            }
        }
        // The tag holds the language value that prepareTranslateRecord later resolves through
        // getLanguageByTransCode.
        observeInViewLifecycle(transViewModel.sourceLangData) {
            binding.apply {
                endTimeView.text = resources.getString(it.nameRes)
                endTimeView.tag = it.value
            }
        }
        observeInViewLifecycle(transViewModel.targetLangData) {
            binding.apply {
                labelView.text = resources.getString(it.nameRes)
                labelView.tag = it.value
            }
        }
        // Listener registration is delayed rather than done inline; see viewLifecycleScopeLaunch.
        viewLifecycleScopeLaunch()
        binding.durationView.setHorizontallyScrolling(false)
        binding.titleView.setHorizontallyScrolling(false)
        // The instance is keyed by PhotoTransResultFragment's class. It is initialised and bound
        // here and released in onDestroyView.
        voicePlayUtil =
            VoicePlayUtil.getInstance(PhotoTransResultFragment::class.java)
        voicePlayUtil.initTtsComponent(betterActivity)
        voicePlayUtil.bindService(betterActivity)
        // Returning from the edit screen stores its reTrans flag, clears pendingEdit and reloads
        // the record, so the recordData observer refreshes the text and languages.
        LiveEventBus.get("KEY_EDIT_RESULT", RCEvent.EditResult::class.java).observeEvent(this) {
            reTrans = it.reTrans
            pendingEdit = false
            transViewModel.getRecordById(recordBean.id)
        }
        // The initial load, which sets off the recordData observer chain above.
        transViewModel.getRecordById(recordBean.id)
    }

    /**
     * Lazy, so the very instance added in viewLifecycleScopeLaunch is the one removed in
     * onDestroyView.
     */
    private val globalLayoutListener by lazy { TranslationLayoutListener(this) }

    // Starts watching window layout changes after a short delay
    private fun viewLifecycleScopeLaunch() {
        lifecycleScope.launch {
            delay(100L)
            betterActivity.window.decorView
                .viewTreeObserver
                .addOnGlobalLayoutListener(
                    this@TranslationResultDialog.globalLayoutListener
                )
        }
    }

    override fun parseArguments(args: Bundle) {
        // "paramOne" is required; a missing record throws through !!.
        recordBean = args.getParcelable("paramOne")!!
        args.getBoolean("paramTwo")
    }

    /**
     * Translates whatever source text is currently shown, including edits, and remembers it in
     * lastTranslateText.
     */
    fun translateText() {
        val sourceText = binding.durationView.text.toString()
        transViewModel.translate(sourceText, recordBean)
        lastTranslateText = sourceText
    }

    override fun getLayoutId(): Int = R.layout.dialog_voice

    override fun hasStatusBar(): Boolean = false
    /**
     * Reverses bindData's registrations; removing the listener needs the same lazy instance that
     * was added.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        voicePlayUtil.unBindService(betterActivity)
        voicePlayUtil.releaseTtsComponent(betterActivity)
        betterActivity.window.decorView
            .viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Events sent by this class itself are ignored. Code 110 only stops the current view's playing
     * state and does not stop voicePlayUtil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: HuDunEvent<*>?) {
        if (event != null) {
            if (event.fromCls != null && event.fromCls == TranslationResultDialog::class.java) {
                return
            }
            if (event.eventCode == 110) {
                currentVoicePlayView?.stopPlaying()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // isPaused blocks automatic speech in the translatedData observer until onResume clears
        // it.
        isPaused = true
        stopVoice()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    @JvmField
    var visibleFlag = false
    var isPaused = false
    @JvmField
    var reTrans = false
    @JvmField
    var pendingEdit = false
    /**
     * The view whose playing state speechWords, stopVoice and onMessage keep in step with the
     * audio.
     */
    var currentVoicePlayView: VoicePlayView? = null
    override fun onViewClick(view: View) {
        // Any tap other than the read-aloud button stops playback first, so audio never continues
        // behind another action.
        if (view != binding.voicePlayer) {
            stopVoice()
        }
        when (view) {
            binding.micIcon -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "拍照翻译藏语",
                    clickText = "复制翻译结果"
                )
                val content: String = binding.titleView.text.toString()
                // Only a non-empty translation is copied, as plain text under the label "simple
                // text".
                if (!TextUtils.isEmpty(content)) {
                    if (!TextUtils.isEmpty(content)) {
                        val clpData =
                            AppContextHolder.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val cld = ClipData.newPlainText("simple text", content)
                        clpData.setPrimaryClip(cld)
                        AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.text_copy_end))
                    }
                }
            }
            binding.waveLayout -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "翻译结果页",
                    clickText = "原文语种"
                )

                // Both language values must already have been emitted, or !! throws. The wheel
                // receives (source, target); its callback updates the view model and the record's
                // tranLangType, then translates again.
                val preTranslateType  = transViewModel.sourceLangData.value!!
                val postTranslateType  = transViewModel.targetLangData.value!!
                TranslateLanguageWheel(preTranslateType, postTranslateType, false) {
                    transViewModel.setSourceLangType(it)
                    recordBean.firstResult!!.tranLangType = it
                    translateText()
                }.show(betterActivity.supportFragmentManager, null)
            }
            binding.controlLayout -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "翻译结果页",
                    clickText = "译文语种"
                )

                val postTranslateType  = transViewModel.targetLangData.value!!
                val preTranslateType  = transViewModel.sourceLangData.value!!
                // Mirrors the source picker with the arguments swapped, so the wheel edits the
                // target, writes translateLangType and translates again.
                TranslateLanguageWheel(postTranslateType, preTranslateType, false) {
                    transViewModel.setTargetLangType(it)
                    recordBean.firstResult!!.translateLangType = it
                    translateText()
                }.show(betterActivity.supportFragmentManager, null)
            }
            binding.backIcon -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "翻译结果页",
                    clickText = "关闭"
                )
                betterActivity.onBackPressed()
            }
            binding.playIcon -> {
                // Slides waveLayout right by its own width plus playIcon's; with widths of 200 and
                // 48 it moves 248 px over 600 ms. fillAfter keeps it there once the animation
                // ends.
                val waveLayoutAnimation = TranslateAnimation(
                    0f, (binding.waveLayout.width + binding.playIcon.width).toFloat(), 0f, 0f
                ).apply {
                    duration = 600
                    fillAfter = true
                }
                binding.waveLayout.startAnimation(waveLayoutAnimation)
                binding.waveLayout.bringToFront()
                // controlLayout moves the same kind of distance to the left. Only waveLayout's
                // animation gets TranslationAnimationListener, and controlLayout's gets
                // AnimationCancelListener.
                val controlAnimation = TranslateAnimation(
                    0f, -(binding.controlLayout.width + binding.playIcon.width).toFloat(), 0f, 0f
                ).apply {
                    duration = 600
                    fillAfter = true
                }
                binding.controlLayout.startAnimation(controlAnimation)
                binding.controlLayout.bringToFront()
                waveLayoutAnimation.setAnimationListener(TranslationAnimationListener(this))
                controlAnimation.setAnimationListener(AnimationCancelListener())
            }
            binding.voicePlayer -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "拍照翻译藏语",
                    clickText = "朗读"
                )
                // Reading aloud goes through the permission helper, which invokes speechWords.
                PermissionHelper.requestPermission(
                    betterActivity,
                    speechWords
                )
            }
            binding.speakerIcon -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "拍照翻译藏语",
                    clickText = "分享"
                )
                recordViewModel.shareFile(recordBean) {
                    AppContextHolder.shareSystem(betterActivity, it)
                }
            }
            binding.durationView -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "拍照翻译藏语",
                    clickText = "原文编辑"
                )
                // Opens the editor on the source text (paramTwo false). The result comes back
                // through KEY_EDIT_RESULT.
                Router.build("/app/cameraTransResultEdit")
                    .withParcelable("paramOne", recordBean)
                    .withBoolean("paramTwo", false).navigation(betterActivity)
            }
            binding.titleView -> {
                SensorsEventTracker.trackClickDefaults(
                    pageName = "拍照翻译藏语",
                    clickText = "翻译编辑"
                )
                // The same editor for the translated text, with paramTwo true.
                Router.build("/app/cameraTransResultEdit")
                    .withParcelable("paramOne", recordBean)
                    .withBoolean("paramTwo", true).navigation(betterActivity)
            }
        }
    }

    lateinit var recordBean: RCOcrRecordBean
    lateinit var translateRecord: TranslateRecord
    /**
     * Shared with the host activity, so other screens of that activity see the same record and
     * language state.
     */
    val transViewModel: TransResultViewModel by activityViewModels()
    private val recordViewModel: RecordViewModel by activityViewModels()

    /**
     * Builds a fresh TranslateRecord on every call, replacing the one speechWords reads. It takes
     * the record's updateTime and resolves both language tags through DataBaseMgr.
     */
    fun prepareTranslateRecord() {
        translateRecord = TranslateRecord()
        translateRecord.triggerTime = recordBean.updateTime
        val languageFrom = binding.endTimeView.tag as String
        val languageTo = binding.labelView.tag as String
        translateRecord.languageFrom = DataBaseMgr.getInstance().getLanguageByTransCode(languageFrom)
        translateRecord.languageTo = DataBaseMgr.getInstance().getLanguageByTransCode(languageTo)
    }

    lateinit var voicePlayUtil: VoicePlayUtil
}
