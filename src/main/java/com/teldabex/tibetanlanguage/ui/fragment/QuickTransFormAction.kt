/*
 * Runs one request through the view model with a loading indicator. The request is a
 * QuickTransFormRequest built from the OCR type, path, password, both language values, page
 * numbers and PDF options. A success is mapped with QuickTransFormMapper, and any error value goes
 * to QuickTransFormErrorHandler.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class QuickTransFormAction(
    private val model: QuickTransformFragment.QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String,
    private val preDocumentTranslateLanguage: String,
    private val postDocumentTranslateLanguage: String,
    private val pageNumbers: List<Int>,
    private val pdfOptions: List<PdfOptions>
) {
    suspend fun run() {
        val result = model.executeRequest(
            withLoading = true,
            requestFactory = QuickTransFormRequest(
                ocrType,
                model,
                path,
                passWord,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions
            )
        ).onSuccess(QuickTransFormMapper(model))

        // This check runs after the success mapping, and a null error value means nothing is
        // reported.
        result.onErrorValue?.let {
            QuickTransFormErrorHandler(model).invoke(it)
        }
    }
}
