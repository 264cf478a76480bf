/*
 * Swaps the result and original views when the toggle tab changes. The left tab shows the result
 * view, its bottom bar and the check-text icon, and any other tab shows the original view and its
 * bar.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import app.ui.binding.PageLayoutBinding
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

class TabChangeAction(
    private val dataBinding: PageLayoutBinding,
    private val fragment: OCRResultPreViewFragment
) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        val visibleTag = tab == CustomToggleButton.Tab.LEFT
        dataBinding.resultView.setVisible(visibleTag)
        dataBinding.llResultBottom.setVisible(visibleTag)
        dataBinding.originView.setVisible(!visibleTag)
        dataBinding.llOriginBottom.setVisible(!visibleTag)
        dataBinding.ivCheckText.setVisible(visibleTag)

        // Check-text state is refreshed only when the result side becomes visible.
        if (visibleTag) {
            fragment.updateCheckTextState()
        }
    }
}
