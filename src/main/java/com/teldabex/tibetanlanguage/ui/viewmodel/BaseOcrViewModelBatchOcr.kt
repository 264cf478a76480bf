/*
 * Runs a batch OCR request for an OcrViewModel inside a coroutine. BatchOcrBlock wraps its inputs
 * in a fresh ArrayList and a Ref holder, then calls batchOcr. batchOcr passes them to batchOcrBody
 * through executeRequest, maps the response with BatchOcrLambda2 and hands any error to
 * BatchOcrLambda3. The request body, the mapper and the error handler all get the same list
 * object.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Private, so within this file only BatchOcrBlock calls it. result is a Ref holder rather than a
 * plain value, so a record that one receiver sets in it is seen by the others.
 */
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
    // block builds the request by passing every parameter of this function to batchOcrBody, with
    // scope last.
    val response = executeRequest(
        false,
        block = {
            batchOcrBody(
                tempList, isObjectRecognition,
                ocrType, result, isAgainOcr, langType, isVip, needDownload, scope
            )
        }
    ).map(BatchOcrLambda2(tempList, result, this))
    val onError = BatchOcrLambda3(tempList, this)
    // The error handler only runs when the request ended with an exception
    response.error?.let { onError(it) }
}

/**
 * The coroutine body OcrViewModel.batchOcr launches: runs the batch above on the launching scope,
 * with localResult as the record to fill (a new one when null).
 */
class BatchOcrBlock(
    private val viewModel: OcrViewModel,
    private val tempList: List<RCOcrResultBean>,
    private val isObjectRecognition: Boolean,
    private val ocrType: RCOcrType,
    private val localResult: RCOcrRecordBean?,
    private val isAgainOcr: Boolean,
    private val langType: RCLangType,
    private val isVip: Boolean,
    private val needDownload: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call creates a new holder that starts at localResult, so two runs of one block never
     * share a record.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = Ref.ObjectRef<RCOcrRecordBean?>()
        result.element = localResult
        // ArrayList(tempList) makes a shallow copy, so changes to the list during the batch leave
        // this block's list untouched.
        viewModel.batchOcr(
            scope, ArrayList(tempList), isObjectRecognition, ocrType, result,
            isAgainOcr, langType, isVip, needDownload
        )
    }
}
