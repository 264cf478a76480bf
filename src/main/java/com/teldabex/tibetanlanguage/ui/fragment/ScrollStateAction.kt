/*
 * Starts or stops auto-scrolling by posting the fragment's up or down runnable, or by clearing the
 * handler's whole queue.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class ScrollStateAction(private val fragment: RCSetSignFragment) : (Boolean, Boolean) -> Unit {
    override fun invoke(scrollDown: Boolean, isActive: Boolean) {
        // Only a change of isLoading does anything, so repeated calls with the same state post
        // nothing.
        if (fragment.isLoading != isActive) {
            fragment.isLoading = isActive
            if (isActive) {
                if (scrollDown) {
                    fragment.scrollHandler.post(fragment.scrollDownRunnable)
                } else {
                    fragment.scrollHandler.post(fragment.scrollUpRunnable)
                }
            } else {
                fragment.scrollHandler.removeCallbacksAndMessages(null)
            }
        }
    }
}
