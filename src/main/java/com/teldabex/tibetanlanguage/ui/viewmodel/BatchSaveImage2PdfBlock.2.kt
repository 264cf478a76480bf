/*
 * Saves a batch of OCR results as PDF through the view model's request wrapper, then passes any
 * exception it captured to the batch error handler.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun OcrViewModel.batchSaveImage2PdfBlock(
    ocrResultList: List<RCOcrResultBean>,
    block: (RCOcrRecordBean) -> Unit,
    scope: CoroutineScope
) {
    // The wrapper's outcome is kept in apiResult, and only its exception field is read below.
    val apiResult =
        executeRequest(false) {
            saveImage2PdfBody(ocrResultList,block,scope)
        }
    // 异常
    apiResult.exception?.let { batchSaveImage2PdfError(it) }
}
