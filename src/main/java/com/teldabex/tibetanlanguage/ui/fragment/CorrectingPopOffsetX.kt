/*
 * Copies each reported offset into the owner's popupOffsetX, overwriting what was there.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class CorrectingPopOffsetX(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        owner.popupOffsetX = offset
    }

}
