/*
 * Shows the same display as ProgressBindingCallback but takes Any?, so a value that is not an Int
 * throws at the cast.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.QuickTransformBinding

class ProgressValueCallback(
    private val binding: QuickTransformBinding
) : (Any?) -> Unit {

    override fun invoke(progress: Any?) {
        binding.progressBar.progress = progress as Int

        binding.tvProgress.text = progress.toString() + "%"
    }
}
