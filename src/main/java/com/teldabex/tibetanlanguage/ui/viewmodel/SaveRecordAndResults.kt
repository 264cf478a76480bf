/*
 * Stores an OCR record and its results through the local repository in one call.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Save OCR record and results to local
 */
suspend fun RecordViewModel.saveRecordAndResults(
    record: RCOcrRecordBean,
    ocrResultList: List<RCOcrResultBean>,
) {
    // Results are spread into the trailing varargs; both flags are fixed to true.
    localRepository.saveRecordWithResults(
        record = record,
        toDelete = true,
        isParentBean = true,
        *ocrResultList.toTypedArray()
    )
}
