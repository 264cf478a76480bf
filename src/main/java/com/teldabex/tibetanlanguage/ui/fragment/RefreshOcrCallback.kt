/*
 * Passed to saveA4Image. It ignores the record it receives and switches the zoom view to show the
 * mask.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RefreshOcrCallback(private val fragment: RcTicket3000Fragment): (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        fragment.zoomA4ImageVm.setWithMask(true)
    }
}
