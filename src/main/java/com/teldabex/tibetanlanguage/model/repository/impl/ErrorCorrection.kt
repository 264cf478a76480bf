package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCCorrectionRequestBody
import java.util.ArrayList

/**
 * 错误纠正
 *
 */
private suspend fun OcrRepositoryImpl.errorCorrection(inputText: ArrayList<String>): Any? {
    val requestBody = RCCorrectionRequestBody(inputText)
    // All input lines go out in one request; the response comes back untyped.
    return uploadApi.quickTextRepair(requestBody.toRequestBody())
}
