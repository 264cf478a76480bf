/*
 * Applies the chosen watermark mask, or none when it is null, to the record's PDF config and
 * refreshes the preview.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCMask

class RCPdfImagePreViewFragmentPdfWaterMaskDialog21(private val fragment: RCPdfImagePreViewFragment) :
    (RCMask?, Boolean, Boolean) -> Unit {
    override fun invoke(p1: RCMask?, p2: Boolean, p3: Boolean) {
        // Loading is shown only when a mask is applied, and a null mask turns it off.
        fragment.isLoadingLiveData.value = p1 != null
        val pdfConfig = fragment.record.pdfConfig
        pdfConfig.mask = p1
        fragment.pdfImageVm.updatePdfConfig(pdfConfig)
        // The second flag decides whether the record is also passed to pdfRecordData.
        if (p2) {
            fragment.recordViewModel.pdfRecordData(fragment.record)
        }
    }
}
