/*
 * Calls applyResult(false) on one result bean with localRepository2 as the receiver scope.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

suspend fun OcrViewModel.batchSaveImageItem(bean: RCOcrResultBean) = with(localRepository2) {
    bean.applyResult(false)
}
