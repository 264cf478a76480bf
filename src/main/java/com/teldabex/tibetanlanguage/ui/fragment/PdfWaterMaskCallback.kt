/*
 * Applies a watermark dialog's result: it updates the mask flag, the A4 image's mask and zoom item
 * 0, and saves the image when saved is true.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCMask

class PdfWaterMaskCallback(private val fragment: RcTicket3000Fragment): (RCMask?, Boolean, Boolean) -> Unit {
    override fun invoke(mask: RCMask?, saved: Boolean, isWatermarkDialog: Boolean) {
        // The pending flag is cleared only when the watermark dialog closes without saving.
        if (fragment.watermarkPending.value == true && isWatermarkDialog && !saved) {
            fragment.watermarkPending.value = false
        }
        fragment.hasMask.value = mask != null
        fragment.bean.a4Image!!.mask = mask
        fragment.zoomA4ImageVm.notifyItemChanged(0, "updateMask")
        if (saved) {
            // RefreshOcrCallback turns mask display back on in the zoom view.
            with(fragment) { pagesViewModel.saveA4Image(bean.ocrResult, bean, RefreshOcrCallback(fragment)) }
            fragment.updateWatermarkView(fragment.bean.a4Image!!.hasWatermark())
        }
    }
}
