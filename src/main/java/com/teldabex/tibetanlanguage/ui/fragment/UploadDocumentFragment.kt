/*
 * Lets the user pick a document, audio or video mode, choose languages, start an upload, and see
 * at most three recent records for the current mode. parseArguments sets ocrType. bindData then
 * sets up the spinner, the language row, the default languages and the LiveData observers.
 * selectOcrTypeByIndex rebuilds the mode state for a spinner index. Language state lives in the
 * activity-scoped TranslateLanguageViewModel, which the language dialogs also read. The
 * fromType/toDialogType pair decides which dialog variant and which availability check apply.
 * onStop sets needsRefresh so that onResume queries the records again.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ocr.util.observeEvent
import app.ui.adapter.FilterAdapter
import app.ocr.util.setVisibleOrGone
import app.core.module.databinding.FragmentUploadDocumentBinding
import app.util.LanguageSelectDialog
import app.util.OcrTypeCheck
import app.util.SensorsEventTracker
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.showToast
import app.ui.callback3.BaseInjectFragment2
import app.ui.callback3.CancelOnEndAnimationListener2
import app.ui.callback3.LanguageDialogActions
import app.ui.callback3.LanguageSwapListener
import app.ui.callback3.OcrRecordItemBinder
import app.ui.callback3.TranslateLanguageViewModel
import app.ui.callback3.UploadDocumentSpinnerListener
import app.ui.callback3.UploadLanguageListener
import app.ui.callback3.UploadLanguageSelectListener
import app.ui.callback3.UploadSpinnerListener
import app.settings.AppPreferences
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import com.teldabex.tibetanlanguage.router.toScanFile
import com.teldabex.tibetanlanguage.router.toSelectVideo
import com.teldabex.tibetanlanguage.router.openCameraTranslate

/**
 * 导入文件、语音、视频识别
 */
@Route(path = "/app/uploadDoc2Translate")
class UploadDocumentFragment : BaseInjectFragment2<FragmentUploadDocumentBinding>(),
    LanguageDialogActions {
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It is queried
     * per ocrType, and its recordListData feeds the record list.
     */
    val recordViewModel: RecordViewModel by activityViewModels()
    /**
     * Holds languageFrom and languageTo. Both dialog methods read their values with !!, so both
     * must be set before a dialog opens; bindData sets them.
     */
    val languageViewModel: TranslateLanguageViewModel by activityViewModels()
    /**
     * Read only in upload, so it must be assigned before that runs or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast

    /**
     * The default only lasts until parseArguments replaces it with the routed value.
     */
    var ocrType: RCOcrType = RCOcrType.DocumentsTranslate

    /**
     * Created on first use and handed to FilterAdapter in bindData. Later record updates reach the
     * list through its setData.
     */
    val mResultVm by lazy { OcrRecordItemBinder() }
    /**
     * Assigned by selectDialogTypes or by the transcription branch of bindData.
     * showLanguageSelectDialog reads it, so calling that dialog before bindData throws.
     */
    lateinit var fromType: LanguageDialogType
    /**
     * Null means a transcription-only mode with no target language. In that case
     * showTargetAvailability leaves the divider icon unchanged.
     */
    var toDialogType: LanguageDialogType? = null
    /**
     * Stays false on the first resume, so the extra record query only happens after the page has
     * been stopped and shown again.
     */
    var needsRefresh = false

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun setupToolbar() {
        // Opens the language dialog without the refresh flag, unlike refreshList which passes
        // true.
        showLanguageSelectDialog(false)
    }

    override fun onSwitchClicked() {
        Router.build("/app/tutorial").navigation(betterActivity)
    }

    /**
     * 根据选中的下标切换类型并刷新提示信息
     * @param index 下拉列表下标
     */
    fun selectOcrTypeByIndex(index: Int) {
        // Index order matches the seven-entry spinner list in bindData: PDF, Word, Excel, PPT,
        // TXT, audio, video. For example, index 2 gives FILE_EXCEL_TRANS, and any index outside
        // 0..6 falls back to DocumentsTranslate.
        ocrType = when (index) {
            0 -> RCOcrType.FILE_PDF_TRANS
            1 -> RCOcrType.FILE_WORD_TRANS
            2 -> RCOcrType.FILE_EXCEL_TRANS
            3 -> RCOcrType.FILE_PPT_TRANS
            4 -> RCOcrType.FILE_TXT_TRANS
            5 -> RCOcrType.ImportAudio2Translate
            6 -> RCOcrType.VideoVoiceTranslate
            else -> RCOcrType.DocumentsTranslate
        }
        // Reloads the records so the list shows entries for the newly chosen mode.
        recordViewModel.queryRecordByCorType(ocrType)

        // Must run before showTargetAvailability, because that method branches on the toDialogType
        // set here.
        selectDialogTypes()
        // Skipped when no target language is set yet; the languageTo observer does the same check
        // once a value arrives.
        languageViewModel.languageTo.value?.let { showTargetAvailability(it) }


        // Each branch swaps the icon, hint and action label of the upload row to match the mode.
        if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.ImportAudio2Text) {
            binding.iconLeft.setImageResource(R.mipmap.ic_record_upload)
            binding.textHint.setText(R.string.hint_ocr_file)
            binding.textAction.setText(R.string.record_upload)
        } else if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_video)
            binding.textHint.setText(R.string.hint_ocr_video)
            binding.textAction.setText(R.string.select_video)
        } else if (ocrType == RCOcrType.FILE_PDF_TRANS) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_pdf)
            binding.textHint.setText(R.string.hint_ocr_pdf)
            binding.textAction.setText(R.string.pdf)
        } else if (ocrType == RCOcrType.FILE_WORD_TRANS) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_word)
            binding.textHint.setText(R.string.hint_ocr_word)
            binding.textAction.setText(R.string.word)
        } else if (ocrType == RCOcrType.FILE_EXCEL_TRANS) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_excel)
            binding.textHint.setText(R.string.hint_ocr_excel)
            binding.textAction.setText(R.string.excel)
        } else if (ocrType == RCOcrType.FILE_PPT_TRANS) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_ppt)
            binding.textHint.setText(R.string.hint_ocr_ppt)
            binding.textAction.setText(R.string.ppt)
        } else if (ocrType == RCOcrType.FILE_TXT_TRANS) {
            binding.iconLeft.setImageResource(R.mipmap.ic_menu_txt)
            binding.textHint.setText(R.string.hint_ocr_txt)
            binding.textAction.setText(R.string.txt)
        } else {
            // Only the fallback branch resizes the icon, to 45 by 45 raw pixels. The other
            // branches do not reset the size, so it stays 45 after this branch has run.
            val params: ViewGroup.LayoutParams = binding.iconLeft.layoutParams
            params.height = 45
            params.width = 45
            binding.iconLeft.layoutParams = params
            binding.iconLeft.setImageResource(R.mipmap.bg_document)
            binding.textHint.setText(R.string.hint_ocr_document)
            binding.textAction.setText(R.string.file)
        }
    }

    private fun selectDialogTypes() {
        // OcrTypeCheck decides whether the mode takes voice input. That choice selects the voice
        // dialog pair or the file dialog pair.
        if (OcrTypeCheck.needsVoiceInput(ocrType)) {
            fromType = LanguageDialogType.VOICE
            toDialogType = LanguageDialogType.TO_VOICE
        } else {
            fromType = LanguageDialogType.FILE
            toDialogType = LanguageDialogType.TO_FILE
        }
    }

    /** The arrow shows whether the target language can be recognised in the current dialog type. */
    private fun showTargetAvailability(data: HuDunLanguage) {
        // For voice targets the arrow is active only when the language has a non-empty aliAppKey.
        // For file targets it needs a non-empty fileRecognitionCode.
        if (toDialogType == LanguageDialogType.TO_VOICE) {
            if (!TextUtils.isEmpty(data.aliAppKey)) {
                binding.divider.setImageResource(R.mipmap.ic_right_active)
            } else {
                binding.divider.setImageResource(R.mipmap.ic_right_unavailable)
            }
        } else if (toDialogType == LanguageDialogType.TO_FILE) {
            if (!TextUtils.isEmpty(data.fileRecognitionCode)) {
                binding.divider.setImageResource(R.mipmap.ic_right_active)
            } else {
                binding.divider.setImageResource(R.mipmap.ic_right_unavailable)
            }
        }
    }

    override fun bindData(dataBinding: FragmentUploadDocumentBinding) {
        // The tracking event code is the mode's key from AppContextHolder followed by a fixed
        // suffix.
        val activitiBinding = dataBinding
        // 页面埋点
        SensorsEventTracker.trackViewDefaults(
            eventCode = AppContextHolder.toKey(ocrType) + "首页"
        )

        // The binding gets this fragment as lifecycle owner, and the record list gets a vertical
        // layout with the adapter backed by mResultVm.
        activitiBinding.lifecycleOwnerFragment = this
        activitiBinding.recordList.layoutManager = LinearLayoutManager(betterActivity)
        activitiBinding.recordList.adapter = FilterAdapter(mResultVm)

        // 设置默认语言
        val fromLanguage = PreferenceMgr.getInstance().translatePreference.tansFromLanguage
        val toLanguage = PreferenceMgr.getInstance().translatePreference.tansToLanguage

        // These general translation defaults may be replaced at the end of bindData by
        // mode-specific preferences.
        languageViewModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromLanguage))
        languageViewModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toLanguage))

        // 监听翻译任务的进度
        LiveEventBus.get<Any>("TRANSLATE_PROGRESS").observeEvent(betterActivity) {
            if (it == 100) {
                showToast("文档翻译已完成，可进入功能页查看")
            } else if (it == 101) {
                showToast("翻译已取消")
            }

        }

        // 文档、音频和视频翻译展示语言选择和下拉列表
        if (ocrType == RCOcrType.ImportAudio2Translate
            || ocrType == RCOcrType.DocumentsTranslate
            || ocrType == RCOcrType.FILE_PDF_TRANS
            || ocrType == RCOcrType.FILE_WORD_TRANS
            || ocrType == RCOcrType.FILE_EXCEL_TRANS
            || ocrType == RCOcrType.FILE_PPT_TRANS
            || ocrType == RCOcrType.FILE_TXT_TRANS
            || ocrType == RCOcrType.VideoVoiceTranslate
        ) {
            // Translation modes show the language row and the spinner and hide the single
            // source-language label.
            activitiBinding.tvPreLangText.setVisibleOrGone(false)
            activitiBinding.rlLanguage.setVisibleOrGone(true)
            activitiBinding.spinner.setVisibleOrGone(true)

            // Sets toDialogType early, because the when block at the end of bindData picks which
            // stored languages to load from it.
            selectDialogTypes()

            // The generic document mode gets a one-entry spinner with its own listener. The
            // concrete modes below get the seven-entry list.
            if (ocrType == RCOcrType.DocumentsTranslate) {
                val spinnerList = ArrayList<String>()
                spinnerList.add("文档翻译")
                activitiBinding.spinner.setContent(spinnerList)
                activitiBinding.spinner.setOnItemSelectedListener(UploadDocumentSpinnerListener(this))
                activitiBinding.spinner.setSelection(0)
            } else {
                val spinnerList = ArrayList<String>()
                spinnerList.add("PDF翻译")
                spinnerList.add("Word翻译")
                spinnerList.add("Excel翻译")
                spinnerList.add("PPT翻译")
                spinnerList.add("TXT翻译")
                spinnerList.add("音频翻译")
                spinnerList.add("视频翻译")
                activitiBinding.spinner.setContent(spinnerList)
                activitiBinding.spinner.setOnItemSelectedListener(UploadSpinnerListener(this))

                // Reverse of the mapping in selectOcrTypeByIndex; for example, FILE_EXCEL_TRANS
                // selects position 2. DocumentsTranslate takes the other branch, so here ocrType
                // is one of the seven listed types.
                val position: Int = when (ocrType) {
                    RCOcrType.FILE_PDF_TRANS -> 0
                    RCOcrType.FILE_WORD_TRANS -> 1
                    RCOcrType.FILE_EXCEL_TRANS -> 2
                    RCOcrType.FILE_PPT_TRANS -> 3
                    RCOcrType.FILE_TXT_TRANS -> 4
                    RCOcrType.ImportAudio2Translate -> 5
                    RCOcrType.VideoVoiceTranslate -> 6
                    else -> -1
                }

                // Guards against -1 so the spinner is never asked for a negative position.
                if (position >= 0)
                    activitiBinding.spinner.setSelection(position)
            }
        } else {
            // Every mode not listed above is treated as transcription: only the source label
            // shows, and there is no target language.
            activitiBinding.tvPreLangText.setVisibleOrGone(true)
            activitiBinding.rlLanguage.setVisibleOrGone(false)
            activitiBinding.spinner.setVisibleOrGone(false)

            // Transcription always uses the voice dialog type, and the null target makes the final
            // when block load only a source language.
            fromType = LanguageDialogType.VOICE
            toDialogType = null

            // Only these two types change the upload row here; any other type keeps the layout's
            // defaults.
            if (ocrType == RCOcrType.ImportAudio2Text) {
                binding.iconLeft.setImageResource(R.mipmap.ic_record_upload)
                binding.textHint.setText(R.string.hint_ocr_file)
                binding.textAction.setText(R.string.record_upload)
            } else if (ocrType == RCOcrType.VideoVoice2Text) {
                binding.iconLeft.setImageResource(R.mipmap.ic_menu_video)
                binding.textHint.setText(R.string.hint_ocr_video)
                binding.textAction.setText(R.string.select_video)
            }

            // The transcription branch loads its records directly, because it has no spinner
            // selection.
            recordViewModel.queryRecordByCorType(ocrType)
        }

        // Both observers run inside the view lifecycle, so the list and the labels follow later
        // LiveData changes.
        observeViewModel(recordViewModel)
        // 记录展示，观测数据并更新，最多展示三条
        observeInViewLifecycle(recordViewModel.recordListData) { data ->
            if (data.size > 3) {
                // Shows only the first three records. subList is a view over data, not a copy.
                mResultVm.setData(data.subList(0, 3))
            } else {
                mResultVm.setData(data)
            }
        }

        observeViewModel(languageViewModel)
        // The source name goes to both the row item and the single label, so either layout shows
        // the current language.
        observeInViewLifecycle(languageViewModel.languageFrom) { data ->
            binding.settingItem.text = data.name
            binding.tvPreLangText.text = data.name
        }

        // The arrow icon and the target title are refreshed together on each target change.
        observeInViewLifecycle(languageViewModel.languageTo) { data ->
            showTargetAvailability(data)
            binding.textTitle.text = data.name
        }

        // 根据目标语言对话框类型设置默认语言
        when (toDialogType) {
            // With no target only the source is reloaded, and the target keeps the general default
            // set above.
            null -> {
                val voiceFromLanguage =
                    PreferenceMgr.getInstance().translatePreference.voiceFromLanguage

                languageViewModel.setLanguageFrom(
                    DataBaseMgr.getInstance().getLanguageByName(voiceFromLanguage)
                )
            }
            // File modes load their stored file source and target languages.
            LanguageDialogType.TO_FILE -> {
                val fileFromLanguage = PreferenceMgr.getInstance().translatePreference.fileFromLanguage
                val fileToLanguage = PreferenceMgr.getInstance().translatePreference.fileToLanguage
                languageViewModel.setLanguageFrom(
                    DataBaseMgr.getInstance().getLanguageByName(fileFromLanguage)
                )
                languageViewModel.setLanguageTo(
                    DataBaseMgr.getInstance().getLanguageByName(fileToLanguage)
                )
            }
            // Voice modes load their stored voice source and target languages.
            LanguageDialogType.TO_VOICE -> {
                val voiceFromLanguage =
                    PreferenceMgr.getInstance().translatePreference.voiceFromLanguage
                val voiceToLanguage =
                    PreferenceMgr.getInstance().translatePreference.voiceToLanguage
                languageViewModel.setLanguageFrom(
                    DataBaseMgr.getInstance().getLanguageByName(voiceFromLanguage)
                )
                languageViewModel.setLanguageTo(
                    DataBaseMgr.getInstance().getLanguageByName(voiceToLanguage)
                )
            }
            else -> {}
        }
    }


    /**
     * Opens the record screen for the current ocrType, with the flag values and record argument
     * passed as shown.
     */
    override fun saveLanguageChoice() {
        Router.build("/app/record")
            .withBoolean("son", true)
            .withBoolean("checkAllFiles", false)
            .withSerializable("ocrType", ocrType)
            .withSerializable("record", 0)
            .navigation(betterActivity)
    }

    override fun parseArguments(args: Bundle) {
        // Reads the fragment's arguments rather than args. A missing or null "paramTwo" fails the
        // cast to the non-null RCOcrType and throws.
        ocrType = arguments?.getSerializable("paramTwo") as RCOcrType
    }

    override fun dismissDialog() {
        // Closing the dialog ends the host activity as well.
        betterActivity.finish()
    }

    /**
     * 弹出语言对话框
     */
    fun showLanguageSelectDialog(refresh: Boolean) {
        // Voice input lists normal languages; every other mode lists file-capable languages.
        val languageType = if (fromType == LanguageDialogType.VOICE) {
            LanguageType.LANGUAGE_TYPE_NORMAL
        } else LanguageType.LANGUAGE_TYPE_FILE

        // A one-entry name list passed to the dialog as its filter.
        val wisthLanguages = arrayListOf(
            "藏语"
        )

        // Throws if either language LiveData has no value yet. The fourth argument is true only
        // for voice input.
        val dialog = LanguageSelectDialog.newInstanceWithFilter(
            languageViewModel.languageFrom.value!!,
            languageViewModel.languageTo.value!!,
            refresh,
            fromType == LanguageDialogType.VOICE,
            false,
            languageType, true,
            wisthLanguages
        )

        // Dialog selections go to UploadLanguageSelectListener, which holds a reference to this
        // fragment.
        dialog.selectListener = UploadLanguageSelectListener(this)
        dialog.show(betterActivity.supportFragmentManager, "UpdateDocumentFragment")
    }

    override fun onResume() {
        super.onResume()
        // 返回此页面时，可能需要更新记录
        if (needsRefresh) {
            // Runs after a return from another screen, so records added there appear in the list.
            recordViewModel.queryRecordByCorType(ocrType)
        }

        // The red dot is only switched on here, never hidden. The same flag also blocks upload.
        if (RecognizeApp.instance.showRedDot) {
            binding.viewRedDot.setVisibleOrGone(RecognizeApp.instance.showRedDot)
        }
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop; nothing in this class resets it, so every later resume queries again.
        needsRefresh = true
    }


    override fun refreshList() {
        // Same dialog as the toolbar path, but with the refresh flag set.
        showLanguageSelectDialog(true)
    }

    override fun bindLanguageViews() {
        // 如果当前识别语言为自动检测，则不展示语言交换动画
        if (languageViewModel.languageFrom.value?.name == "自动检测") {
            return
        }


        // 设置向右移出
        val toRight = TranslateAnimation(
            0f,
            binding.layoutBody.width.toFloat() + binding.settingItem.width,
            0f,
            0f
        ).apply {
            // Both animations last 600 ms, and fillAfter keeps each view at its end position.
            duration = 600
            fillAfter = true
        }

        binding.settingItem.startAnimation(toRight)
        binding.settingItem.bringToFront()
        // 设置向左移出
        val toLeft = TranslateAnimation(
            0f,
            -binding.textTitle.width.toFloat() - binding.layoutBody.width,
            0f, 0f
        ).apply {
            duration = 600
            fillAfter = true
        }
        binding.textTitle.startAnimation(toLeft)
        binding.textTitle.bringToFront()

        // Only the rightward animation gets a listener that holds this fragment; the leftward one
        // gets a listener without it.
        toRight.setAnimationListener(
            LanguageSwapListener(this)
        )
        toLeft.setAnimationListener(CancelOnEndAnimationListener2())
    }

    /**
     * While the red-dot flag is set, upload shows a hint and stops before any picker opens.
     */
    override fun upload() {

        // 当前是否可以上传
        if (RecognizeApp.instance.showRedDot) {
            quickToast.show(R.string.hint_verify_upload)
            return
        }

        // 视频类型先选择视频，其余类型选择文件
        if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
            // Video modes pick a video first. Non-VIP users without remaining allowance for this
            // mode are sent to the cashier; otherwise one free use is consumed before camera
            // translation opens.
            RouterUtils.toSelectVideo(betterActivity, ocrType) { text ->
                if (!AppPreferences.user.isVip &&
                    !Config.canUseOcr(ocrType)
                ) {
                    RouterUtils.openVipCashier(betterActivity, AppContextHolder.toKey(ocrType))
                } else {
                    Config.consumeOcrFreeTime(ocrType)
                    RouterUtils.openCameraTranslate(
                        betterActivity, ocrType, text, "",
                        languageViewModel.languageFrom.value?.translateCode,
                        languageViewModel.languageTo.value?.translateCode
                    )
                }
            }
        } else {
            // Every other mode goes to the file picker. The translate codes may be null if a
            // language is unset.
            RouterUtils.toScanFile(
                betterActivity,
                ocrType,
                languageViewModel.languageFrom.value?.translateCode,
                languageViewModel.languageTo.value?.translateCode
            )
        }

    }

    override fun showLanguageDialog() {
        // Unlike showLanguageSelectDialog, this always uses the normal language list with refresh
        // on, whatever the mode.
        val wisthLanguages = arrayListOf(
            "藏语"
        )

        // 弹出对话框
        val dialog = LanguageSelectDialog.newInstanceWithFilter(
            languageViewModel.languageFrom.value!!,
            languageViewModel.languageTo.value!!,
            true,
            true,
            false,
            LanguageType.LANGUAGE_TYPE_NORMAL,
            false,
            wisthLanguages
        )

        // Results from this dialog go to UploadLanguageListener instead of the select listener.
        dialog.selectListener = UploadLanguageListener(this)
        dialog.show(betterActivity.supportFragmentManager, "UpdateDocumentFragment")
    }


    /**
     * White status bar colour; hasStatusBar returns false.
     */
    override fun getStatusBarColor(): Int = Color.WHITE

    override fun hasStatusBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_upload_document
}
