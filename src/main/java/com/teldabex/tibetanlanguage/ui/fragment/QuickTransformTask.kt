/*
 * Runs one quick-transform request by handing QuickTransformPdfRecordTask to the view model's
 * executeRequest. It sends a result to RecordSaveCallback and an error to AppErrorCallback. The
 * constructor only stores the inputs, and nothing runs until invoke is called from a coroutine.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang

class QuickTransformTask(
    private val viewModel: QuickTransformFileFragment.QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String?,
    private val preDocumentTranslateLanguage: RCTranLang?,
    private val postDocumentTranslateLanguage: RCTranLang?,
    private val pageNumbers: List<Int>?,
    private val pdfOptions: List<PdfOptions>?
) {
    /**
     * Nullable inputs such as passWord, the languages, pageNumbers and pdfOptions are passed to
     * the record task unchanged.
     */
    suspend fun invoke() {
        viewModel.executeRequest(
            bool = true,
            block = QuickTransformPdfRecordTask(
                ocrType,
                viewModel,
                path,
                passWord,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions
            )::invoke
        ).map(
            RecordSaveCallback(viewModel)
        ).onError(AppErrorCallback(viewModel))
    }
}
