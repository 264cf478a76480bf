/*
 * Stores each offset it receives as the owner's popupOffsetY.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class NoNeedCorrectionPopOffsetY(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        owner.popupOffsetY = offset
    }

}
