/*
 * Opens the crop route for an OCR record, passing its OCR results, a fromCamera flag set to false
 * and the record in lite form, and navigates from the fragment's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.router.Router

class OcrCropCallback(private val fragment: RcTicket3000Fragment): (RCOcrRecordBean, Int, Int) -> Unit {
    override fun invoke(data: RCOcrRecordBean, left: Int, top: Int) {
        val fragment = fragment
        fragment.betterActivity.apply {
            // withParcelableArrayList needs an ArrayList, so the result list is copied into one.
            Router.build("/app/crop")
                .withParcelableArrayList("resultList", ArrayList(data.ocrResult))
                .withBoolean("fromCamera", false)
                .withParcelable("record", data.asLite())
                .navigation(this, 1)
        }
    }
}
