/*
 * For a record with pages, refreshes the adapter mask and, when the user is VIP and the config has
 * an ad mask, deletes the watermark; empty records are skipped.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCUser

class VipCallback(private val fragment: RCPdfImagePreViewFragment) : Function1<RCUser, Unit> {
    override fun invoke(rcUser: RCUser) {
        if (fragment.record.ocrResult.isNotEmpty()) {
            fragment.pdfImageAdapter.updateMask()
            if (rcUser.isVip) {
                if (fragment.record.pdfConfig.haveAdMask) {
                    fragment.deleteWaterMark()
                }
            }
        }
    }
}
