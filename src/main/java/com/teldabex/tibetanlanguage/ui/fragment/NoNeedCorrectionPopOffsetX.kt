/*
 * Stores each offset it receives as the owner's popupOffsetX.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class NoNeedCorrectionPopOffsetX(private val owner: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        owner.popupOffsetX = offset
    }

}
