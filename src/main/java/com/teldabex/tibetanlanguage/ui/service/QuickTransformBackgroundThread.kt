/*
 * Runs a quick document transform through a nested view model and reports its progress and outcome
 * to the rest of the app. The thread object holds the file path, password, transform type, page
 * list and PDF options. invokeImageTran hands these values, plus the chosen languages, to
 * quickTransForm2. Each transform makes sure a shared flag on RecognizeApp.instance is set,
 * storing a placeholder failed record when the flag was clear, and then calls the OCR service with
 * a progress callback. A successful run saves the final record and broadcasts it; a failed run
 * toasts the error, saves the placeholder and closes the activity one second later.
 */
package com.teldabex.tibetanlanguage.ui.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.quicktransform.ActivityFinishTask
import app.ui.quicktransform.ActivityFinisher
import app.ocr.viewmodel.AppContextHolder
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.base.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The constructor values are kept as mutable properties and read only when invokeImageTran runs,
 * so changes made before that call reach the request.
 */
class QuickTransformBackgroundThread(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService,
    var path: String,
    var password:String?,
    var ocrType: RCOcrType,
    var pageNumbers: List<Int>?,
    var pdfOptions: List<PdfOptions>?,
) :
    Thread() {
    /**
     * Built once per thread object from the two constructor repositories; its LiveData fields let
     * callers observe progress and the finished record.
     */
    val viewModel = QuickTransformViewModel(mLocalRepository, mOcrRepository)

    override fun run() {
    }

    /** Starts the translation of the file with languages given as RCTranLang. */
    fun invokeImageTran(activity: AppCompatActivity, pre: RCTranLang?, post: RCTranLang?) =
        viewModel.quickTransForm2(ocrType, path, password, pre, post, pageNumbers, pdfOptions, activity)

    class QuickTransformViewModel(
        mLocalRepository: OcrRepository,
        mOcrRepository: OcrService
    ) :
        BaseViewModel() {

        private var translateJob: Job? = null
        private val localRepository = mLocalRepository
        private val ocrRepository = mOcrRepository
        // Lazy and bound to the main looper, so the delayed finish task posted from onError runs
        // on the main thread whichever thread reaches that branch.
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        // Set only on success, with the saved record; it is assigned through setValue, so that
        // assignment must happen on the main thread.
        val recordLiveData = MutableLiveData<RCOcrRecordBean>()
        val progressLiveData = MutableLiveData<Int>()
        // Read-only view of progressLiveData for observers; its values come from the service's
        // progress callback.
        val progressData: LiveData<Int> = progressLiveData

        // Takes languages as plain strings and calls the service's quickTransform. Otherwise it
        // follows quickTransForm2 step for step, except that it logs the record and its error path
        // posts an ActivityFinishTask.
        fun quickTransForm(
            ocrType: RCOcrType,
            path: String,
            passWord:String?,
            preDocumentTranslateLanguage: String?,
            postDocumentTranslateLanguage: String?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            activity: AppCompatActivity
        ) = launchCoroutine {
            // The record returned at the end of this block is the value the map step receives as
            // it.
            executeRequest(true) {
                // One id ties together the placeholder record, the service request and the final
                // record, so a failed run's placeholder and a successful run's results share it.
                val modeReconizeId = LocalHelper.buildTimestampName(ocrType.des)

                // The placeholder is created only while the flag is clear, so a second call made
                // while the flag is still true keeps the earlier placeholder in ocrRecord instead
                // of replacing it.
                if (!RecognizeApp.instance.fileTranslateRecord) {
                    RecognizeApp.instance.ocrRecord = RCOcrRecordBean(
                        modeReconizeId,
                        ocrType,
                        status = 3,
                        filePath = path,
                        recordType = RCRecordType.FILEUNSUCCESS,
                        pageNumber = 0
                    )

                    RecognizeApp.instance.fileTranslateRecord = true
                }

                // Page numbers and PDF options are copied into new mutable lists, and null stays
                // null. postValue lets the progress callback run on any thread.
                val result = ocrRepository.quickTransform(
                    path,
                    passWord,
                    ocrType,
                    modeReconizeId,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers?.toMutableList(),
                    pdfOptions?.toMutableList()
                ) { progress ->
                    progressLiveData.postValue(progress)
                    // Sending the same value on the TRANSLATE_PROGRESS bus channel lets listeners
                    // without this view model follow progress.
                    LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(progress)
                }
                // pageNumber is the number of results returned; for example, three result items
                // give pageNumber 3.
                val ocrRecord = RCOcrRecordBean(
                    modeReconizeId,
                    ocrType,
                    pageNumber = result.size
                )
                // Office转PDF类型：保存结果，并以下载的文件作为pdf路径
                if ((ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf)) {
                    localRepository.saveResultList(result)
                    val value = result
                    // Only the first result's downloadFile is used; with an empty list or a null
                    // file, the record keeps its default pdfPath.
                    if (value.isNotEmpty() && value[0].downloadFile != null) {
                        ocrRecord.pdfConfig.pdfPath = value[0].downloadFile!!
                    }
                }
                Log.v("jd---ocrRecordBean=", ocrRecord.toString())
                // The results are spread as varargs; Office-to-PDF types were also saved through
                // saveResultList just above, so those types go through both calls.
                localRepository.saveRecordWithResults(
                    ocrRecord,
                    false,
                    true,
                    *result.toTypedArray()
                )
                return@executeRequest ocrRecord
            }.map {
                recordLiveData.value = it
                // Clearing the flag lets the next transform create a fresh placeholder; ocrRecord
                // itself is left unchanged on this path.
                RecognizeApp.instance.fileTranslateRecord = false
                // 100 is posted explicitly, so bus listeners see completion even if the service's
                // last callback reported a lower value.
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
                LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA").post(it)
            }.onError { error ->
                AppContextHolder.toast(error.message)
                RecognizeApp.instance.fileTranslateRecord = false
                // The placeholder is saved in a new Main-dispatcher coroutine, outside the view
                // model's own scope. ocrRecord is set to null only after the save, and nothing is
                // saved when it is already null.
                CoroutineScope(Dispatchers.Main).launch {
                    RecognizeApp.instance.ocrRecord?.let {
                        localRepository.saveRecords(it)
                        RecognizeApp.instance.ocrRecord = null
                    }
                }
                // 1秒后关闭页面
                handler.postDelayed(ActivityFinishTask(activity), 1000)
            }
        }

        // Same flow as quickTransForm, but the languages arrive as RCTranLang, the service's
        // quickTransform2 is called, and the error path posts an ActivityFinisher; this is the
        // variant invokeImageTran uses.
        fun quickTransForm2(
            ocrType: RCOcrType,
            path: String,
            passWord:String?,
            preDocumentTranslateLanguage: RCTranLang?,
            postDocumentTranslateLanguage: RCTranLang?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            activity: AppCompatActivity
        ) = launchCoroutine {
            executeRequest(true) {
                val modeReconizeId = LocalHelper.buildTimestampName(ocrType.des)

                if (!RecognizeApp.instance.fileTranslateRecord) {
                    RecognizeApp.instance.ocrRecord = RCOcrRecordBean(
                        modeReconizeId,
                        ocrType,
                        status = 3,
                        filePath = path,
                        recordType = RCRecordType.FILEUNSUCCESS,
                        pageNumber = 0
                    )

                    RecognizeApp.instance.fileTranslateRecord = true
                }
                // As in quickTransForm, the copied lists and the shared id go to the service, and
                // each progress value goes to both progressLiveData and the bus.
                val result = ocrRepository.quickTransform2(
                    path,
                    passWord,
                    ocrType,
                    modeReconizeId,
                    preDocumentTranslateLanguage,
                    postDocumentTranslateLanguage,
                    pageNumbers?.toMutableList(),
                    pdfOptions?.toMutableList()
                ) { progress ->
                    progressLiveData.postValue(progress)
                    LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(progress)
                }
                val ocrRecord = RCOcrRecordBean(
                    modeReconizeId,
                    ocrType,
                    pageNumber = result.size
                )
                // Office转PDF类型：保存结果，并以下载的文件作为pdf路径
                if ((ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf)) {
                    localRepository.saveResultList(result)
                    val value = result
                    if (value.isNotEmpty() && value[0].downloadFile != null) {
                        ocrRecord.pdfConfig.pdfPath = value[0].downloadFile!!
                    }
                }
                localRepository.saveRecordWithResults(
                    ocrRecord,
                    false,
                    true,
                    *result.toTypedArray()
                )
                return@executeRequest ocrRecord
            }.map {
                // The success steps match quickTransForm: set recordLiveData, clear the shared
                // flag, then post 100 and the record to their bus channels.
                recordLiveData.value = it
                RecognizeApp.instance.fileTranslateRecord = false
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
                LiveEventBus.get<RCOcrRecordBean>("TRANSLATE_RECORD_LIVEDATA").post(it)
            }.onError { error ->
                AppContextHolder.toast(error.message)
                RecognizeApp.instance.fileTranslateRecord = false
                // On failure, this function saves and clears the placeholder the same way
                // quickTransForm does.
                CoroutineScope(Dispatchers.Main).launch {
                    RecognizeApp.instance.ocrRecord?.let {
                        localRepository.saveRecords(it)
                        RecognizeApp.instance.ocrRecord = null
                    }
                }
                // 1秒后关闭页面
                handler.postDelayed(ActivityFinisher(activity), 1000)
            }
        }
    }

}
