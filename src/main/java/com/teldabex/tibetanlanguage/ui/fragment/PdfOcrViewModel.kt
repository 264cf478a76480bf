package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Job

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
            // Splitting maps current/total onto 0..30. For example, 50 of 100 posts 15.
            progress2.postValue((current * 30f / total).toInt())
            return
        }
        val percent = 30 + (current * 70f / total).toInt()
        // The cap keeps OCR below 100. For example, 10 of 10 gives 30 + 70 = 100, which is posted
        // as 99.
        progress2.postValue(if (percent >= 100) 99 else percent)
    }
}
