/*
 * Writes each reported offset into the owner's popupOffsetY, replacing the previous value.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class CorrectedPopOffsetY(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        owner.popupOffsetY = offset
    }

}
