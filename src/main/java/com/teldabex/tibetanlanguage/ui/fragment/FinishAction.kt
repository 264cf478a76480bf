/*
 * Finishes the fragment's betterActivity each time it is invoked.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class FinishAction(private val fragment: QuickTransformFileFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.betterActivity.finish()
    }
}
