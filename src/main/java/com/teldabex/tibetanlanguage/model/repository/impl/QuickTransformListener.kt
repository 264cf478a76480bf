/*
 * Relays render progress to the optional block, collects finished page paths into the caller's
 * photoList, and turns any error into OcrException.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.settings.PdfProgressListener
import com.teldabex.tibetanlanguage.model.ex.OcrException
import java.util.ArrayList

/**
 * 快速转换回调
 */
class QuickTransformListener(
    private val photoList: ArrayList<String>,
    private val block: ((Int) -> Unit)?
) : PdfProgressListener {

    // 每页渲染完成回调
    override fun onProgress(currentPage: Int) {
        //处理进度
        block?.invoke(currentPage)
    }

    // 全部页面渲染完成回调
    override fun onComplete(list: ArrayList<String>) {
        // Appends, so entries already in photoList are kept.
        photoList.addAll(list)
    }

    override fun onError(msg: String?) {
        throw OcrException(20012)
    }
}
