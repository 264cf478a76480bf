/*
 * Handles a page selection: the selected page becomes the owner's currentWordsFragment when it is
 * an RCOcrWordsFragment, and the index is then passed to syncPagerIndex for firstPager unless a
 * pending scroll is set.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment

class InitWordsPageSelected(
    private val fragmentList: ArrayList<Fragment>,
    private val owner: OCRResultPreViewFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // An index past the list, such as 3 with 3 fragments, leaves currentWordsFragment
        // unchanged.
        if (fragmentList.size > index) {
            val current = fragmentList[index]
            if (current is RCOcrWordsFragment) {
                owner.currentWordsFragment = current
            }
        }
        // A pending scroll is cleared here, so only one selection skips the sync and
        // ignorePageChange.
        if (owner.pendingPageScroll) {
            owner.pendingPageScroll = false
        } else {
            owner.ignorePageChange = true
            val viewPager = owner.binding.firstPager
            owner.syncPagerIndex(index, viewPager, fragmentList.size)
        }
    }

}
