/*
 * Shows a progress page for a conversion, recognition or translation task and moves on to a result
 * page once a finished record arrives. The fragment reads its task from the arguments: either a
 * file path with an RCOcrType, or a list of captured OCR results whose first entry sets the type.
 * bindData picks icons and labels by the type's ordinal, then hands the file to
 * QuickTransformViewModel.quickTransForm or the results to ocr. Progress and the finished
 * RCOcrRecordBean arrive through the view model's LiveData or through LiveEventBus keys, and both
 * routes end in navigateToResult, which opens the next screen and finishes the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.SensorsEventTracker
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ui.binding.QuickTransformBinding
import app.ui.callback3.GeneratedFragmentBase
import app.ocr.util.observeEvent
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.BetterBaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/app/quickTransforme")
class QuickTransformFragment : GeneratedFragmentBase<QuickTransformBinding>(){

    /**
     * Assigned only in parseArguments and read by most methods below, mostly through its ordinal,
     * so it must be set before bindData runs.
     */
    lateinit var ocrType: RCOcrType
    /**
     * Holds an empty string when the page works from ocrResultList or when no filePath argument
     * was given.
     */
    lateinit var filePath: String
    /**
     * The language pair for document translation is passed unchanged to the view model and is null
     * when absent.
     */
    private val preDocumentTranslateLanguage: String? by lazy {
        arguments?.getString("preDocumentTranslateLanguage")
    }
    private val postDocumentTranslateLanguage: String? by lazy {
        arguments?.getString("postDocumentTranslateLanguage")
    }
    /**
     * Pages to process, read as an Integer ArrayList; null when the argument is missing.
     */
    private val pageNumbers: List<Int>? by lazy {
        arguments?.getIntegerArrayList("pageNumbers")
    }
    /**
     * Because of the default argument, a missing key gives an empty string; the value is null only
     * when the fragment has no arguments at all.
     */
    private val password: String? by lazy {
        arguments?.getString("password", "")
    }
    private val pdfOptions: List<PdfOptions>? by lazy {
        arguments?.getParcelableArrayList("pdfOptions")
    }
    /**
     * Never null, since it falls back to an empty list; whether it is empty decides between file
     * mode and OCR mode in parseArguments and bindData.
     */
    private val ocrResultList: List<RCOcrResultBean> by lazy {
        arguments?.getParcelableArrayList("ocrResultList") ?: arrayListOf()
    }
    private var quickToast: QuickToast? = null
    /**
     * Scoped to the activity, so the job and the LiveData outlive a recreated fragment within the
     * same activity.
     */
    private val viewModel by activityViewModels<QuickTransformViewModel>()
    companion object {
        // Index of the result whose type and language stand for the whole batch in ocr.
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = R.layout.fragment_quick_transform

    /**
     * Example: with results present, the first result's type is used and the path is blanked;
     * without them, a missing paramTwo falls back to Pdf2Word and a missing filePath to an empty
     * string.
     */
    override fun parseArguments(args: Bundle) {
        if (ocrResultList.isEmpty()) {
            ocrType = args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            ocrType = ocrResultList[0].ocrType
            filePath = ""
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        if (binding.ivBack.isEnabled) {
            betterActivity.finish()
        }
        return true
    }

    override fun hasStatusBar() = false

    override fun bindData(dataBinding: QuickTransformBinding) {
        SensorsEventTracker.trackViewDefaults(transformType = "转换中-${ocrType.des}")
        dataBinding.tvTitle.text = ocrType.des
        // Ordinals 0 and 1 are the camera and album sources, which have no file, so a fixed label
        // replaces the file name.
        dataBinding.tvFileName.text = when (ocrType.ordinal) {
            0 -> getString(R.string.app_take_picture)
            1 -> getString(R.string.app_album_conversion)
            else -> FileUtils.getFileName(filePath)
        }
        // These three view model streams are tied to the view lifecycle; an error posted by either
        // coroutine closes the activity.
        observeInViewLifecycle(viewModel.recordLiveData) {
            navigateToResult(it)
        }
        observeInViewLifecycle(viewModel.progressLiveData) {
            dataBinding.progressBar.progress = it
        }
        observeInViewLifecycle(viewModel.errorMessage) {
            betterActivity.finish()
        }
        // Bus events under these two keys drive the same progress bar and the same navigation as
        // the view model, so work reported outside this view model still updates the page; they
        // are bound to the activity rather than the view.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").observeEvent(betterActivity) {
            dataBinding.progressBar.progress = it
        }
        LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA").observeEvent(betterActivity) {
            navigateToResult(it)
        }

        // Back and cancel stop the coroutine job if one was started here, then close the page.
        dataBinding.ivBack.setOnSingleClick {
            viewModel.translateJob?.cancel()
            betterActivity.finish()
        }
        dataBinding.tvCancel.setOnSingleClick {
            viewModel.translateJob?.cancel()
            betterActivity.finish()
        }
        // The finish hint lets the user leave while the task carries on; setTypeImages enables it
        // only for the types that run in the background.
        dataBinding.tvFinishTips.setOnSingleClick {
            setVisible(dataBinding.tvFinishTips, false)
            betterActivity.finish()
        }
        // Must run before the checks below, because it sets finishTipsVisible, which decides both
        // the hint and whether quickTransForm runs in the background. Example: ordinal 38 sets the
        // flag to true, so the task goes to the application's thread.
        setTypeImages()
        if (finishTipsVisible) {
            setVisible(dataBinding.tvFinishTips, true)
        }
        // When the application already marks a task as running, the hint is hidden and the check
        // below keeps a second file task from starting.
        if (RecognizeApp.instance.isTranslating) {
            setVisible(dataBinding.tvFinishTips, false)
        }
        if (ocrResultList.isEmpty()) {
            if (!RecognizeApp.instance.isTranslating) {
                viewModel.quickTransForm(
                    filePath,
                    password,
                    ocrType,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers,
                    pdfOptions,
                    finishTipsVisible,
                    betterActivity
                )
            }
        } else {
            // Only reached with a non-empty list, which ocr needs because it reads the first
            // entry.
            viewModel.ocr(ocrResultList)
        }
    }

    // The icons are picked by the position of the type in RCOcrType
    private fun setTypeImages() {
        // Ordinals without a branch leave both icons and the arrow as the layout defines them.
        when (ocrType.ordinal) {
            0 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_paizhao)
                binding.ivAfter.setImageResource(R.mipmap.ic_excel)
            }

            1 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_paizhao)
                binding.ivAfter.setImageResource(R.mipmap.ic_wendang)
            }

            12 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_ppt)
            }

            13 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_wendang)
            }

            14 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_excel)
            }

            23 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_paizhao)
            }

            24 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_txt)
            }

            25 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                binding.ivAfter.setImageResource(R.mipmap.ic_image)
            }

            26 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_wendang)
                binding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            27 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_ppt)
                binding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            28 -> {
                binding.ivBefore.setImageResource(R.mipmap.ic_excel)
                binding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            // Ordinals 35 and 104 to 108 show the source file's own type instead of a fixed before
            // and after pair.
            35, 104, 105, 106, 107, 108 -> setFileTypeImage()

            // The single-icon types hide the arrow and the target icon; of these, only 38 and 39
            // also mark the task for background running.
            36 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_document)
            }
            37 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_scanning)
            }
            38 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                finishTipsVisible = true
                binding.ivBefore.setImageResource(R.mipmap.ic_doc_translate)
            }
            39 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                finishTipsVisible = true
                binding.ivBefore.setImageResource(R.mipmap.ic_scan_translate)
            }

            63 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_text_ai)
            }
            64 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_text_art)
            }
            65 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_text_voice)
            }
            66 -> {
                setVisible(binding.ivArrow, false)
                setVisible(binding.ivAfter, false)
                binding.ivBefore.setImageResource(R.mipmap.ic_pdf_tool)
            }
        }
    }

    /**
     * Read by bindData after setTypeImages and passed on as the inBackground flag; it stays false
     * for every ordinal outside 35, 38, 39 and 104 to 108.
     */
    private var finishTipsVisible = false

    /**
     * The checks run in order and the first match wins; a path that matches none keeps the
     * layout's icon.
     */
    private fun setFileTypeImage() {
        setVisible(binding.ivArrow, false)
        setVisible(binding.ivAfter, false)
        finishTipsVisible = true
        if (FileUtils.isWordFile(filePath)) {
            binding.ivBefore.setImageResource(R.mipmap.ic_wendang)
        } else if (FileUtils.isExcelFile(filePath)) {
            binding.ivBefore.setImageResource(R.mipmap.ic_excel)
        } else if (FileUtils.isPdfFile(filePath)) {
            binding.ivBefore.setImageResource(R.mipmap.ic_pdf)
        } else if (FileUtils.isPPtFile(filePath)) {
            binding.ivBefore.setImageResource(R.mipmap.ic_ppt)
        } else if (FileUtils.isTxtFile(filePath)) {
            binding.ivBefore.setImageResource(R.mipmap.ic_txt)
        }
    }

    private fun navigateToResult(RCOcrRecordBean: RCOcrRecordBean) {
        // Each kind of type goes to its own route: ordinals 36 and 37 open the office preview, 38
        // and 39 open the translation result, and every other ordinal opens the general result
        // page.
        when (ocrType.ordinal) {
            36, 37 -> {
                ARouter.getInstance().build("/app/officePreview")
                    .withParcelable("paramOne", RCOcrRecordBean)
                    .withBoolean("paramTwo", false)
                    .navigation(betterActivity)
            }
            38, 39 -> {
                // The translation result page takes a list of ids; here it holds only this
                // record's id.
                val idList = ArrayList<String>()
                idList.add(RCOcrRecordBean.id)
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", RCOcrRecordBean)
                    .withBoolean("fromOcrResult", false)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(betterActivity)
            }
            else -> {
                // The general result page receives the copy returned by asLite, not the record
                // itself.
                ARouter.getInstance().build("/app/quickTransformResult")
                    .withParcelable("paramOne", RCOcrRecordBean.asLite())
                    .navigation(betterActivity)
            }
        }
        // Runs after every branch, so going back from the result page does not return here.
        betterActivity.finish()
    }

    /**
     * Holds the job and the two LiveData streams the fragment observes; writes go through the
     * mutable fields with postValue, so they may come from background threads.
     */
    class QuickTransformViewModel(
        val mLocalRepository: OcrRepository,
        val mOcrRepository: OcrService
    ) : BaseViewModel() {
        /**
         * Assigned only by the in-page branch of quickTransForm and by ocr; the background branch
         * leaves it untouched.
         */
        var translateJob: Job? = null

        val mutableRecord: MutableLiveData<RCOcrRecordBean> =
            MutableLiveData<RCOcrRecordBean>()

        val recordLiveData: LiveData<RCOcrRecordBean> = mutableRecord

        val mutableProgress: MutableLiveData<Int> = MutableLiveData<Int>()

        val progressLiveData: LiveData<Int> = mutableProgress

        fun quickTransForm(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            inBackground: Boolean,
            activity: BetterBaseActivity
        ) {
            // inBackground is the fragment's finishTipsVisible.
            if (inBackground) {
                // The work is handed to a thread held by the application, so it outlives this page
                RecognizeApp.instance.quickTransformThread = QuickTransformBackgroundThread(
                    mLocalRepository,
                    mOcrRepository,
                    path,
                    password,
                    ocrType,
                    pageNumbers,
                    pdfOptions
                )
                // The thread is started first, then its own view model gets the task, with the
                // path, password, type, pages and options stored on the thread; the language pair
                // is not stored on the thread and is passed here directly.
                RecognizeApp.instance.quickTransformThread?.start()
                RecognizeApp.instance.quickTransformThread?.let { thread ->
                    thread.viewModel.quickTransForm(
                        thread.ocrType,
                        thread.path,
                        thread.password,
                        preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage,
                        thread.pageNumbers,
                        thread.pdfOptions,
                        activity
                    )
                }
            } else {
                // A failure becomes an error message, which the fragment answers by finishing the
                // activity; success posts the record that triggers navigation.
                translateJob = launchCoroutine(CoroutineExceptionHandler { _, throwable ->
                    postErrorMessage(throwable.message)
                }) {
                    mutableRecord.postValue(quickTransFormPdf(ocrType, path, password, preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage, pageNumbers, pdfOptions))
                }
            }
        }

        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            // An initial value lets the bar move before any page is processed.
            mutableProgress.postValue(10)
            // Copied into a new list, which later becomes the record's ocrResult.
            val list = ArrayList<RCOcrResultBean>()
            list.addAll(ocrResultList)
            val handler = CoroutineExceptionHandler { _, throwable ->
                postErrorMessage(throwable.message)
            }
            // The first two components of the first result give the type and language for the
            // whole batch.
            val (ocrType, langType) = list[DEFAULT_INDEX]
            val title = LocalHelper.buildTimestampName(ocrType.des)
            // Example: one Image2Word result gives false; two Image2Word results, or one result of
            // any other type, give true.
            val isMultiple = ocrType != RCOcrType.Image2Word || list.size != 1
            // Created as processing before the coroutine starts and handed to processOcrTask.
            val record = RCOcrRecordBean(title, ocrType, langType, isProcessing = true)
            translateJob = launchCoroutine(handler, viewModelScope) {
                // The pages are recognised in batches and saved with the record.
                processOcrTask(this@QuickTransformViewModel, list, ocrType, title, record, this, isMultiple)
                // Set only after processOcrTask returns, then posted, so the fragment navigates
                // with the full list attached.
                record.ocrResult = list
                mutableRecord.postValue(record)
            }
        }
    }
}
