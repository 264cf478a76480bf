package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import kotlinx.coroutines.launch

/**
 * OcrViewModel for the multi-page crop screen; adds the saves of the pages without recognition.
 */
class CropMoreViewModel(mLocalRepository: OcrRepository, mOcrRepository: OcrService) :
    OcrViewModel(mLocalRepository, mOcrRepository) {

    /** One record holding the pages (named by type and time), saved when save2Local; posted as the record result. */
    fun batchSaveImage(pages: List<RCOcrResultBean>, save2Local: Boolean = true) {
        viewModelScope.launch {
            _recordResult.postValue(saveRecord(pages, save2Local))
        }
    }

    /** Saves the pages as one record and hands it to block (which opens the PDF preview). */
    fun batchSaveImage2Pdf(pages: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            block(saveRecord(pages, true))
        }
    }

    private suspend fun saveRecord(pages: List<RCOcrResultBean>, save: Boolean): RCOcrRecordBean {
        val first = pages.first()
        val record = RCOcrRecordBean(
            recordName = LocalHelper.buildTimestampName(first.ocrType.des),
            ocrType = first.ocrType,
            langType = first.langType,
            ocrResult = pages
        )
        pages.forEachIndexed { index, page ->
            page.recordId = record.id
            page.sortIndex = index
        }
        if (save) localRepository2.saveRecordWithResults(record, false, true, *pages.toTypedArray())
        return record
    }
}
