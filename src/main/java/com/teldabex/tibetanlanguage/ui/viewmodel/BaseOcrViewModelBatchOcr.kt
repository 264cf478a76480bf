package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

private suspend fun OcrViewModel.batchOcr(
    scope: CoroutineScope,
    tempList: ArrayList<RCOcrResultBean>,
    isObjectRecognition: Boolean,
    ocrType: RCOcrType,
    result: Ref.ObjectRef<RCOcrRecordBean?>,
    isAgainOcr: Boolean,
    langType: RCLangType,
    isVip: Boolean,
    needDownload: Boolean
) {
    // tempList and the result holder go to the block, the mapper and the error handler as the same
    // objects, so changes made in one step are visible to the later ones.
    val response = executeRequest(
        false,
        block = batchOcrBlock(
            this, tempList, isObjectRecognition,
            ocrType, result, isAgainOcr, langType, isVip, needDownload, scope
        )
    ).map(batchOcrMapper(tempList, result, this))
    val onError = batchOcrErrorHandler(tempList, this)
    // The error handler only runs when the request ended with an exception
    response.exception?.let { onError(it) }
}
