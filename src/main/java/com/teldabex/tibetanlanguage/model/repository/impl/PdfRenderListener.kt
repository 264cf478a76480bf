/*
 * Adapts PDF render events for a caller: each progress page number goes to the optional block,
 * finished page paths are appended to photoList, and any error throws OcrException.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.settings.PdfProgressListener
import com.teldabex.tibetanlanguage.model.ex.OcrException
import java.util.ArrayList

class PdfRenderListener(
    private val photoList: ArrayList<String>,
    private val block: ((Int) -> Unit)?
) : PdfProgressListener {

    override fun onProgress(currentPage: Int) {
        block?.invoke(currentPage)
    }
    override fun onComplete(list: ArrayList<String>) {
        photoList.addAll(list)
    }

    override fun onError(msg: String?) {
        throw OcrException(20012)
    }
}
