/*
 * Copies each reported offset into the owner's popupOffsetY, overwriting what was there.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class CorrectingPopOffsetY(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        owner.popupOffsetY = offset
    }

}
