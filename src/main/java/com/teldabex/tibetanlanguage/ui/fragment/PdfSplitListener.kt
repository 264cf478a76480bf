package com.teldabex.tibetanlanguage.ui.fragment

import app.core.base.data.pdf.PdfSplitListener
import com.teldabex.tibetanlanguage.model.ex.OcrException

/** Bridges split callbacks from the PDF renderer back into view model state. */
class PdfOcrSplitListener(
    private val resultList: ArrayList<String>,
    private val model: PdfOcrViewModel
) : PdfSplitListener {
    override fun onProgress(progress: Int) {
        // Renderer progress is treated as a percentage, so total is fixed at 100.
        model.updateProgress(progress, 100, true)
    }

    override fun onSuccess(photoList: ArrayList<String>) {
        resultList.addAll(photoList)
    }

    override fun onError(message: String?) {
        // The message is discarded, so every split failure reaches callers as the same
        // OcrException code.
        throw OcrException(20012)
    }
}
