/*
 * Passes the inverted enabled flag to zoomA4ImageVm.onSearchClick, so true becomes false.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class SearchEnabledListener(private val fragment: RcTicket3000Fragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.zoomA4ImageVm.onSearchClick(!isEnabled)
    }
}
