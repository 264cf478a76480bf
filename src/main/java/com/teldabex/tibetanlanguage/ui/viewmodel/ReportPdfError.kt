/*
 * Ends the loading state and posts the same data-handling error that handlePdfPath uses for an
 * empty path.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.R

/**
 * 报告 PDF 转换错误。
 */
internal fun RecordViewModel.reportPdfError() {
    hideLoading()
    postErrorCode(R.string.data_handle_error)
}
