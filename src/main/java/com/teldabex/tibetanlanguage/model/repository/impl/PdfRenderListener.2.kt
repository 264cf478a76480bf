package com.teldabex.tibetanlanguage.model.repository.impl

import app.core.lib.pdf.render.RenderListener
import com.teldabex.tibetanlanguage.model.ex.OcrException

class PdfRenderListener(
    private val photoList: ArrayList<String>,   // 输出的照片列表
    private val block: ((Int)->Unit)?           // 进度回调
) : RenderListener {
    /**
     * 页数变化
     */
    override fun onPageRendered(i: Int) {
        block?.invoke(i)
    }
    /**
     * 转换完成
     */
    override fun onComplete(list: ArrayList<String>) {
        // Appends rendered pages, so any entries already in photoList are kept ahead of them.
        photoList.addAll(list)
    }

    override fun onError(msg: String?) {
        // Always throws, so any render error ends the caller with code 20012; msg is ignored.
        throw OcrException(20012)
    }
}
