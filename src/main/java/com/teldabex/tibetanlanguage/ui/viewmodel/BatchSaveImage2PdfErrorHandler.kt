/*
 * Ignores the exception's contents and sets secondaryProgress to 100, the same final value the
 * success path sets.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.garsalix.frame.exception.AppException

/**
 * 批量生成 PDF 失败时将进度置为 100。
 */
private class BatchSaveImage2PdfErrorHandler(
    private val viewModel: OcrViewModel,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        viewModel.secondaryProgress.value = 100
    }
}
