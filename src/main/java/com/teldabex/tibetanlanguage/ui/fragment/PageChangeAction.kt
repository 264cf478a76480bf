/*
 * Page-change callback that only calls placeSignOnPage and ignores its three arguments.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class PageChangeAction(private val fragment: RCSetSignFragment) : (Any, Int, Int) -> Unit {
    override fun invoke(model: Any, p1: Int, p2: Int) {
        fragment.placeSignOnPage()
    }
}
