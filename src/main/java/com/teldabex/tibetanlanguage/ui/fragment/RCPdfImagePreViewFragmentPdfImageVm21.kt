/*
 * Handles a watermark-removal request, ignoring its Boolean argument. Premium users have the
 * watermark deleted at once, and others are sent to the VIP cashier with a source label built from
 * the record's OCR type description.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.router.RouterUtils

class RCPdfImagePreViewFragmentPdfImageVm21(private val fragment: RCPdfImagePreViewFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (Config.instance.hasPremiumAccess()) {
            fragment.deleteWaterMark()
        } else {
            RouterUtils.openVipCashier(
                fragment.betterActivity,
                fragment.record.ocrType.des + "结果-PDF编辑移除角标"
            )
        }
    }
}
