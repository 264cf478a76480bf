/*
 * Submits a measure-area OCR result through executeRequest and posts any failure's error to
 * mError2.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

private suspend fun CropOneViewModel.runMeasureArea(ocrResultBean: RCOcrResultBean) {
    val result = executeRequest(false) { ocrRepository.submitMeasureArea(ocrResultBean) }
    result.exception?.let { mError2.value = it.error }
}
