/*
 * Wraps the given text lines in an RCCorrectionRequestBody and sends it through
 * uploadApi.quickTextRepair, suspending until the correction response returns.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCCorrectionRequestBody
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import java.util.ArrayList

/**
 * 错误纠正
 *
 */
internal suspend fun OcrRepositoryImpl.errorCorrection(inputText: ArrayList<String>): RCCorrectionResponse {
    val requestBody = RCCorrectionRequestBody(inputText)
    // All input lines go out in one request.
    return uploadApi.quickTextRepair(requestBody.toRequestBody())
}
