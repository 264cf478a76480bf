/*
 * Maps the loading flag onto the fragment's progress dialog: true shows it and false dismisses it.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class LoadingStateListener(private val fragment: RcTicket3000Fragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) fragment.showProgress2() else fragment.dismissProgress2()
    }
}
