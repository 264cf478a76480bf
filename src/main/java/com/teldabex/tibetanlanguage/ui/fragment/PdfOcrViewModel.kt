/*
 * Holds PDF OCR progress and the saved record as LiveData and runs the single-call path. It counts
 * pages, renders them with split progress, then passes all pages to batchOcrBody, which hands the
 * record back through a reference holder. updateProgress maps both phases onto one 0-99 scale and
 * is also called by the split listener and the worker. ocrJob keeps the launched coroutine so it
 * can be cancelled.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.ui.viewmodel.batchOcrBody
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Scenario-specific state for PDF OCR.
 */
class PdfOcrViewModel(mLocalRepository: OcrRepository, mOcrRepository: OcrService) :
    OcrViewModel(mLocalRepository, mOcrRepository) {
    val progress2 = MutableLiveData<Int>()
    val recordResult2 = MutableLiveData<RCOcrRecordBean>()
    var ocrJob: Job? = null

    // Splitting fills 0-30 %, OCR fills 30-99 %; 100 is only set once the record is saved.
    fun updateProgress(
        current: Int,
        total: Int,
        isSplitting: Boolean
    ) {
        if (isSplitting) {
            // For example, 5 of 10 pages gives 15; the float keeps the fraction until the final
            // toInt.
            progress2.postValue((current * 30f / total).toInt())
            return
        }
        // For example, 7 of 10 gives 30 + 49 = 79, and 10 of 10 gives 100, which is clamped to 99.
        // With total 0, a current of 0 gives NaN, so toInt yields 0.
        val percent = 30 + (current * 70f / total).toInt()
        progress2.postValue(if (percent >= 100) 99 else percent)
    }

    /**
     * Renders the PDF's pages to images (0-30 %), recognises them into one record (30-99 %) and
     * posts the saved record (100 %). A failure posts -1.
     */
    fun splitAndOcr(path: String, ocrType: RCOcrType, password: String?) {
        ocrJob = launchCoroutine {
            try {
                val total = LocalPicToPDF.getPageCount(path, password)
                val pages = mOcrRepository.pdf2ImagePreview(
                    ocrType, path, password, LocalHelper.buildTimestampName(ocrType.des)
                ) { updateProgress(it, total, true) }
                // Moves the bar to the 30 % start of the OCR phase before any page is recognised.
                updateProgress(0, pages.size, false)
                // The holder's element starts null and is posted as is if batchOcrBody never sets
                // it.
                val record = Ref.ObjectRef<RCOcrRecordBean?>()
                batchOcrBody(ArrayList(pages), false, ocrType, record, false,
                    pages[0].langType, AppPreferences.user.isVip, false, this)
                progress2.postValue(100)
                recordResult2.postValue(record.element)
            } catch (e: Exception) {
                // Rethrowing cancellation lets cancelling ocrJob stop the coroutine instead of
                // being reported as a failure.
                if (e is kotlinx.coroutines.CancellationException) throw e
                progress2.postValue(-1)
                postErrorMessage(e.message)
            }
        }
    }
}
