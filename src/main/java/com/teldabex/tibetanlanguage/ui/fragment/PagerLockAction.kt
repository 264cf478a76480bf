/*
 * Locks or unlocks both pagers of the preview fragment together from one flag, the second pager
 * first.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class PagerLockAction(private val fragment: OCRResultPreViewFragment) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) {
        fragment.binding.secondPager.setLocked(locked)
        fragment.binding.firstPager.setLocked(locked)
    }
}
