/*
 * Reads the record's stored PDF path, then switches to the main dispatcher so that handlePdfPath's
 * loading and error updates run on the UI thread.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取出记录的 PDF 路径，并在主线程处理结果回调。
 */
internal suspend fun RecordViewModel.convertPdfAndHandle(
    bean: RCOcrRecordBean,
    block: (String) -> Unit
) {
    val pdfPath = bean.pdfConfig.pdfPath
    withContext(Dispatchers.Main) {
        handlePdfPath(pdfPath, block)
    }
}
