/*
 * Shows a file-conversion or OCR progress screen and starts the work it describes, in one of two
 * modes picked from the fragment arguments. If no OCR results were passed in, it converts a file
 * path through the activity-scoped view model, either on a background thread kept on the
 * application instance or in a coroutine. If results were passed in, it runs OCR on them in a
 * coroutine instead. bindData sets the title and icons from the enum ordinal of ocrType, then
 * watches the view model's LiveData: progress of 100 enables the back button, and a finished
 * record or an error closes the activity. parseArguments must run before bindData, because
 * bindData reads the lateinit ocrType and filePath that it sets.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.util.onClick
import app.ocr.util.visible
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ui.binding.QuickTransformBinding
import app.ui.callback3.OcrExceptionHandler
import app.ui.callback3.QuickTransformExceptionHandler2
import app.ui.callback3.QuickTransformHiltBase
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.BetterBaseActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import com.teldabex.tibetanlanguage.R

@Route(path = "/app/quickTransforme2")
class QuickTransformFileFragment :  QuickTransformHiltBase<QuickTransformBinding>(){
    /**
     * Set to true only for ordinals 38, 39, 35 and 104..108. It then shows tvFinishTips and routes
     * quickTransForm2 to the background thread instead of a coroutine.
     */
    private var isVisible= false
    /**
     * The view model is scoped to the activity, so translateJob and the LiveData outlive a
     * recreated view. bindData checks that job so it does not start OCR a second time.
     */
    private val viewModel: QuickTransformViewModel by activityViewModels()

    /**
     * When ivBack is enabled (progress reached 100), this finishes the activity; otherwise it asks
     * whether to cancel the conversion. It returns true
     * on both paths.
     */
    override fun isLazyLoadEnabled(): Boolean {
        // ivBack becomes enabled only through the progress observer in bindData, when the value
        // reaches 100.
        if ((binding as QuickTransformBinding).ivBack.isEnabled) {
            betterActivity.finish()
            return true
        }
        CancelDialogAction(this).invoke()
        return true
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_transformer
    }

    /**
     * Like the other argument properties, this is read from arguments once, on first access, and
     * is null when the key or the arguments are missing.
     */
    private val preDocumentTranslateLanguage by lazy {
        arguments?.getSerializable("preDocumentTranslateLanguage2") as RCTranLang?
    }

    private val postDocumentTranslateLanguage by lazy {
        arguments?.getSerializable("postDocumentTranslateLanguage2") as RCTranLang?
    }

    private val pageNumbers by lazy {
        arguments?.getIntegerArrayList("pageNumbers")
    }
    private val password by lazy {
        // The "" default applies only when the key is absent; if arguments itself is null, the
        // result is null.
        arguments?.getString("password", "")
    }

    private val pdfOptions by lazy {
        arguments?.getParcelableArrayList<PdfOptions>("pdfOptions")
    }

    /**
     * An empty list selects file-path mode in parseArguments and bindData; a non-empty list
     * selects OCR mode.
     */
    private val ocrResultList by lazy {
        arguments?.getParcelableArrayList<RCOcrResultBean>("ocrResultList")
            ?: arrayListOf()
    }
    lateinit var ocrType: RCOcrType

    lateinit var quickToast: QuickToast

    fun getOcrResults(): List<RCOcrResultBean> {
        return ocrResultList
    }

    /**
     * For example, with no results, a missing "paramTwo" falls back to Pdf2Word and a missing
     * "filePath" becomes "". With results, the type comes from the first entry and filePath is "".
     */
    override fun parseArguments(args: Bundle) {
        if (getOcrResults().isEmpty()) {
            ocrType =
                args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            ocrType = getOcrResults()[0].ocrType
            filePath = ""
        }
    }
    lateinit var filePath: String

    override fun bindData(dataBinding: QuickTransformBinding) {
        val mBinding = dataBinding
        val currentOcrType = ocrType
        // The tracked label is the ocrType des appended to a fixed prefix string.
        SensorsEventTracker.trackViewDefaults(transformType = "转换中-${currentOcrType.des}")
        mBinding.tvTitle.text = currentOcrType.des
        // 按 RCOcrType 的声明顺序（ordinal）区分
        val fileName = when (currentOcrType.ordinal) {
            0 -> {
                getString(R.string.quick_transform_excel_name)
            }

            1 -> {
                getString(R.string.quick_transform_word_name)
            }

            else -> {
                FileUtils.getFileName(filePath)
            }

        }
        mBinding.tvFileName.text = fileName

        // Any record posted by the view model, for example at the end of ocr, closes the activity.
        observeInViewLifecycle(viewModel.recordLiveData) {
            betterActivity.finish()
        }
        // For example, 10 leaves the back button disabled, so isLazyLoadEnabled asks about
        // cancelling; 100 enables it, so back just finishes.
        observeInViewLifecycle(viewModel.progressLiveData) { progress ->
            mBinding.ivBack.isEnabled = progress >= 100
        }
        observeInViewLifecycle(viewModel.errorMessage) {
            betterActivity.finish()
        }
        mBinding.ivBack.onClick {
            betterActivity.finish()
        }
        mBinding.tvCancel.onClick {
            // Only translateJob is cancelled here. The background-thread branch of quickTransForm2
            // does not assign translateJob.
            viewModel.translateJob?.cancel()
            betterActivity.finish()
        }
        mBinding.tvFinishTips.onClick {
            mBinding.tvFinishTips.visible(false)
            betterActivity.finish()
        }
        //设置图标
        when (currentOcrType.ordinal) {
            0 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_paizhao)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_excel)
            }

            1 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_paizhao)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_word)
            }

            12 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_ppt)
            }

            13 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_word)
            }

            14 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_excel)
            }

            23 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_paizhao)
            }

            24 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_txt)
            }

            25 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_image)
            }

            26 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_word)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            27 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_ppt)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            28 -> {
                mBinding.ivBefore.setImageResource(R.mipmap.ic_excel)
                mBinding.ivAfter.setImageResource(R.mipmap.ic_pdf)
            }

            36 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_drypzwz)
            }

            37 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_spsyzwz)
            }

            38 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                isVisible = true
                mBinding.ivBefore.setImageResource(R.mipmap.ic_drypfy)
            }

            39 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                isVisible = true
                mBinding.ivBefore.setImageResource(R.mipmap.ic_spsyfy)
            }

            63 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_text_ai)
            }

            64 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_text_art)
            }

            65 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_text_voice)
            }

            66 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf_tool)
            }

            // The icon comes from the file type of filePath, checked in the order word, excel,
            // pdf, ppt, txt. If no check matches, ivBefore is left unchanged.
            35, in 104..108 -> {
                mBinding.ivArrow.visible(false)
                mBinding.ivAfter.visible(false)
                isVisible = true
                when {
                    FileUtils.isWordFile(filePath) -> { //word
                        mBinding.ivBefore.setImageResource(R.mipmap.ic_word)
                    }

                    FileUtils.isExcelFile(filePath) -> { //xls
                        mBinding.ivBefore.setImageResource(R.mipmap.ic_excel)
                    }

                    FileUtils.isPdfFile(filePath) -> { //Pdf
                        mBinding.ivBefore.setImageResource(R.mipmap.ic_pdf)
                    }

                    FileUtils.isPPtFile(filePath) -> { //PPT
                        mBinding.ivBefore.setImageResource(R.mipmap.ic_ppt)
                    }

                    FileUtils.isTxtFile(filePath) -> { //Txt
                        mBinding.ivBefore.setImageResource(R.mipmap.ic_txt)
                    }
                }
            }

        }
        // isVisible is only ever set to true here, so any earlier visibility of tvFinishTips comes
        // from the layout.
        if (isVisible){
            mBinding.tvFinishTips.visible(true)
        }
        // This check comes after the isVisible check so that a running background task overrides
        // it and hides the tips.
        if (RecognizeApp.instance.isBackgroundTaskRunning) {
            //后台任务运行中时隐藏完成提示
            mBinding.tvFinishTips.visible(false)
        }
        //进入获取数据
        if (getOcrResults().isEmpty()) {
            // While a background task is flagged as running, no new conversion is started. This
            // keeps a second QuickTransformBackgroundThread from being created when the screen is
            // reopened.
            if (!RecognizeApp.instance.isBackgroundTaskRunning) {
                viewModel.quickTransForm2(
                    filePath,
                    password,
                    ocrType,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers, pdfOptions, betterActivity,isVisible
                )
            }
        }else if (viewModel.translateJob?.isActive != true) {
            viewModel.ocr(getOcrResults())
        }

    }

    /**
     * Holds the job and the progress/record LiveData that the fragment observes. The two
     * repositories are passed on only to QuickTransformBackgroundThread.
     */
    class QuickTransformViewModel(
        val mLocalRepository: OcrRepository,
        val mOcrRepository: OcrService
    ) : BaseViewModel() {
        /**
         * Assigned by ocr and by the coroutine branch of quickTransForm2. It stays null or stale
         * when the background-thread branch runs.
         */
        var translateJob: Job? = null
        private val _recordLiveData = MutableLiveData<RCOcrRecordBean>()
        /**
         * Exposes the same MutableLiveData instance as _recordLiveData under a public name.
         */
        val recordLiveData: MutableLiveData<RCOcrRecordBean> = _recordLiveData
        val progress = MutableLiveData<Int>()
        val progressLiveData: LiveData<Int> = progress

        fun ocr(ocrResultList: List<RCOcrResultBean>){
            // Progress is posted as 10 before any work starts, so the back button stays disabled
            // until the job posts 100.
            progress.postValue(10)
            val resultList = mutableListOf<RCOcrResultBean>()
            resultList.addAll(ocrResultList)
            val errorHandler = QuickTransformExceptionHandler2(
                CoroutineExceptionHandler.Key,
                this@QuickTransformViewModel
            )
            // Destructures the first result into its type and language, so the list must be
            // non-empty. bindData only calls ocr with a non-empty list.
            val (ocrType, langType) = resultList[0]
            val currentTime = LocalHelper.buildTimestampName(ocrType.des)
            // For example, Image2Word with exactly 1 result gives false; Image2Word with 3
            // results, or any other type with any count, gives true.
            val isPdf = ocrType != RCOcrType.Image2Word || resultList.size != 1
            // The same record object is given to the task and later posted, so anything the task
            // sets on it is what observers receive.
            val unpackSmbPdfResource = RCOcrRecordBean(
                currentTime, ocrType, langType
            )
            translateJob = launchCoroutine(errorHandler, viewModelScope) {
                // The task receives a fresh ArrayList copy of the results and the coroutine's own
                // scope.
                QuickTransformOcrTask(this@QuickTransformViewModel, ArrayList(resultList), ocrType, currentTime, unpackSmbPdfResource, this, isPdf).run()
                // These posts run only if run() returns normally. If it throws,
                // QuickTransformExceptionHandler2 handles the failure and neither 100 nor the
                // record is posted here.
                progress.postValue(100)
                _recordLiveData.postValue(unpackSmbPdfResource)
            }
        }
        fun quickTransForm2(
            path: String,
            password: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLang?,
            postDocumentTranslateLanguage: RCTranLang?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            betterActivity: BetterBaseActivity,
            isVisible: Boolean
        ) {
            if (isVisible) {// pdf翻译/转换等大文件任务走后台
                // The thread is stored on the application instance, which lets
                // isBackgroundTaskRunning-based checks in bindData see it across screens. start()
                // is called before invokeImageTran receives the activity and both languages.
                RecognizeApp.instance.quickTransformThread =
                    QuickTransformBackgroundThread(
                        mLocalRepository,
                        mOcrRepository,
                        path,
                        password,
                        ocrType,
                        pageNumbers,
                        pdfOptions
                    )
                RecognizeApp.instance.quickTransformThread?.start()
                RecognizeApp.instance.quickTransformThread?.invokeImageTran(
                    betterActivity,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage
                )
            } else {
                // This branch posts only the starting 10 itself. Further progress and any record
                // are left to QuickTransformTask, which receives this view model, and failures go
                // to OcrExceptionHandler.
                translateJob = launchCoroutine(
                    OcrExceptionHandler(CoroutineExceptionHandler.Key, this@QuickTransformViewModel)
                ) {
                    progress.postValue(10)
                    QuickTransformTask(this@QuickTransformViewModel, ocrType, path, password, preDocumentTranslateLanguage, postDocumentTranslateLanguage, pageNumbers, pdfOptions).invoke()
                }
            }

        }

    }

}
