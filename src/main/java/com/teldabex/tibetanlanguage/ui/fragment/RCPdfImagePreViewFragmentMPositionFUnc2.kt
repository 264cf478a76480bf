/*
 * Maps each PDF-related RCOcrType to its bottom-menu PdfMenu entry, building a new HashMap on each
 * call.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class RCPdfImagePreViewFragmentMPositionFUnc2 : () -> HashMap<RCOcrType, PdfMenu> {
    override fun invoke(): HashMap<RCOcrType, PdfMenu> {
        // Only these six types have entries, so looking up any other RCOcrType returns null.
        return hashMapOf(
            RCOcrType.PdfWatermark to PdfMenu.PdfAddWater,
            RCOcrType.PdfEncrypt to PdfMenu.PdfSecret,
            RCOcrType.PdfSign to PdfMenu.PdfSign,
            RCOcrType.PdfCompress to PdfMenu.PdfCompress,
            RCOcrType.PdfDirection to PdfMenu.PdfFixDirection,
            RCOcrType.PdfSize to PdfMenu.PdfFixSize,
        )
    }
}
