/*
 * Navigates to the multiple-image preview route with the record's lite form and the tapped
 * position; OcrItemClickListener runs it as the callback after the record is saved.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

/**
 * Action: navigate to /app/MultipleImagePreview with the current record and index.
 */
class OpenPreviewAction(private val outer: MultipleImageOcrFragment, dataPosition: Int) : Function0<Any> {
    private val dataPosition = dataPosition
    override fun invoke(): Any {
        val activity = outer.betterActivity
        Router.build("/app/MultipleImagePreview")
            .withParcelable("record", outer.recordBean!!.asLite())
            .withInt("index", dataPosition)
            .navigation(activity)
        return Unit
    }
}
