/*
 * Routes a tap on one adapter item: ignored while runningLiveData is true, toggles selection in
 * batch mode, adds an image for the item with id "add", and otherwise saves and previews.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.router.RouterUtils

/**
 * Click for single item from adapter.
 * Handles selection toggling, adding new item, or opening preview.
 */
class OcrItemClickListener(private val outer: MultipleImageOcrFragment) : Function3<RCOcrResultBean, Int, Int, Any> {
    override fun invoke(data: RCOcrResultBean, dataPosition: Int, position: Int): Any {
        if (outer.recordViewModel.runningLiveData.value == true) {
            // batch mode does nothing
        } else if (outer.batchMode.value == true) {
            outer.imageVm.toggle(data)
        } else if (data.id == "add") {
            val activity = outer.betterActivity
            RouterUtils.toAddImage(activity, outer.recordBean!!.ocrType)
        } else {
            val now = System.currentTimeMillis()
            // Drops taps within 600 ms of the last accepted one: with lastTimestamp 1000, a tap at
            // 1500 is ignored and one at 1700 proceeds.
            if (now - outer.lastTimestamp > 600) {
                outer.lastTimestamp = System.currentTimeMillis()
                // The preview opens only from saveRecord's callback.
                outer.recordViewModel.saveRecord(outer.recordBean!!, outer.imageVm.selectableItems()) { OpenPreviewAction(outer, dataPosition)() }
            }
        }
        return Unit
    }
}
