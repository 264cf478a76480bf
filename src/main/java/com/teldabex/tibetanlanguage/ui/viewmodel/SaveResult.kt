/*
 * Saves one OCR result locally through executeRequest.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Save OCR result
 */
suspend fun RecordViewModel.saveResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
    // The callback runs inside the same block, only after the save call returns.
    executeRequest(block = {
        localRepository.saveResults(ocrResultBean)
        block?.invoke()
    })
}
