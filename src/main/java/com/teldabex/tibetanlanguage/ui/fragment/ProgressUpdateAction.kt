/*
 * Shows an integer percentage on both the progress bar and its label.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.QuickTransformBinding

class ProgressUpdateAction(private val binding: QuickTransformBinding) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // The value is not clamped, so 42 sets the bar to 42 and shows 42%.
        binding.progressBar.progress = p1
        binding.progressText.text = "$p1%"
    }
}
