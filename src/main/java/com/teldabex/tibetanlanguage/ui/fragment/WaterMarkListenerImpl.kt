/*
 * Handles the clear-watermark dialog. clear drops the mask, refreshes zoom item 0 and saves the
 * image. edit loads the current mask into the watermark dialog.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog

class WaterMarkListenerImpl(private val fragment: RcTicket3000Fragment) : ClearWaterMarkDialog.WaterMarkListener {
    override fun clear() {
        fragment.hasMask.value = false
        fragment.bean.a4Image!!.mask = null
        fragment.zoomA4ImageVm.notifyItemChanged(0, "updateMask")
        with(fragment) { pagesViewModel.saveA4Image(bean.ocrResult, bean, ClearWatermarkListener(fragment)) }
    }

    override fun edit() {
        fragment.pdfWaterMaskDialog.setMask(fragment.bean.a4Image!!.mask)
        // PdfWaterMaskCallback resets this flag if that dialog closes without saving.
        fragment.watermarkPending.value = true
    }
}
