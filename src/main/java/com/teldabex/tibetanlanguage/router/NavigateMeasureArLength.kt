/*
 * Boolean callback that opens the length-measure route with the OCR type, then finishes the
 * current activity.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class NavigateMeasureArLength(
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Router.build("/app/MEASURE_AR_LENGTH")
            .withSerializable("ocrType", ocrType)
            .navigation(context)
        // Runs after the navigation request, so the calling screen closes rather than staying
        // beneath the new one.
        context.finish()
    }

}
