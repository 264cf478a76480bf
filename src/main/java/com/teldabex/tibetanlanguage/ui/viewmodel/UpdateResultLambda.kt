/*
 * Stores a single result bean through the repository's saveResults, leaving the bean unchanged
 * here.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

suspend fun updateResult(
    localRepository: OcrRepository,
    ocrResultBean: RCOcrResultBean
) {
    localRepository.saveResults(ocrResultBean)
}
