/*
 * Ends the loading state, then posts a data-handling error for an empty path or passes the path to
 * the callback.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.text.TextUtils
import com.teldabex.tibetanlanguage.R

/**
 * 处理 PDF 转换后的路径结果。
 */
internal fun RecordViewModel.handlePdfPath(path: String, block: (String) -> Unit) {
    hideLoading()
    if (TextUtils.isEmpty(path)) {
        postErrorCode(R.string.data_handle_error)
    } else {
        block(path)
    }
}
