/*
 * Record callback that turns on the zoom image mask, then updates the watermark view from the A4
 * image's watermark flag.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class ClearWatermarkListener(private val fragment: RcTicket3000Fragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.zoomA4ImageVm.setWithMask(true)
        fragment.updateWatermarkView(record.a4Image!!.hasWatermark())
    }
}
