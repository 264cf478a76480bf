/*
 * Boolean callback that opens the scan-file route with the OCR type and, when they are given, the
 * source and target document languages, passing a request code.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class NavigateScanFile(
    private val ocrType: RCOcrType,
    private val preDocumentTranslateLanguage: String?,
    private val postDocumentTranslateLanguage: String?,
    private val activity: AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val route = Router.build("/app/scanFile")
            .withSerializable("paramTwo", ocrType)
        // A null language adds no extra, so the key is simply absent from the route.
        if (preDocumentTranslateLanguage != null) {
            route.withSerializable("preDocumentTranslateLanguage", preDocumentTranslateLanguage)
        }
        if (postDocumentTranslateLanguage != null) {
            route.withSerializable("postDocumentTranslateLanguage", postDocumentTranslateLanguage)
        }
        // Navigates from the activity with request code 200, so any result from this screen
        // carries that code.
        route.navigation(activity, 200)
    }
}
