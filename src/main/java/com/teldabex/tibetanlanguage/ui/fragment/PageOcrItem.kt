/*
 * Runs OCR for one page bean through the model's repository and returns its result, or the input
 * bean unchanged if OcrException is thrown; other exceptions propagate.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException

class PageOcrItem(private val model: PdfOcrViewModel, private val bean: RCOcrResultBean) {
    suspend fun run(): RCOcrResultBean =
        try {
            model.mOcrRepository.ocrResultCameraScan(bean)
        } catch (e: OcrException) {
            bean // Keep the generated image-backed placeholder when a page fails.
        }
}
