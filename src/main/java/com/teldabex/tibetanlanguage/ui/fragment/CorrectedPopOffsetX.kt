/*
 * Writes each reported offset into the owner's popupOffsetX, replacing the previous value.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class CorrectedPopOffsetX(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        owner.popupOffsetX = offset
    }

}
