/*
 * Shows a progress value on both the bar and its label, so 42 sets the bar to 42 and the text to
 * "42%".
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.QuickTransformBinding

class ProgressBindingCallback(
    private val binding: QuickTransformBinding
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        binding.progressBar.progress = value

        binding.tvProgress.text = value.toString() + "%"
    }
}
