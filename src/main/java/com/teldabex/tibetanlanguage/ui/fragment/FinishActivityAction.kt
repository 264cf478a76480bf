/*
 * Finishes the fragment's host activity as soon as it is invoked.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class FinishActivityAction(
    private val fragment: QuickTransformFragment
) : () -> Unit {

    override fun invoke() {
        fragment.betterActivity.finish()
    }
}
