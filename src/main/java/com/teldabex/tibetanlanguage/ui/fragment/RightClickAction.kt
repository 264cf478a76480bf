/*
 * Turns each invoke into a programmatic click on the owner's dividerC view.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class RightClickAction(private val owner: OCRResultPreViewFragment) : () -> Unit {

    override fun invoke() {
        owner.binding.dividerC.performClick()
    }

}
