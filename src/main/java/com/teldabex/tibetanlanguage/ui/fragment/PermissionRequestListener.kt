/*
 * Takes an action and requests permission through PermissionHelper on the fragment's activity. Its
 * callback, PermissionGrantedAction, runs the action without reading the granted flag.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.PermissionHelper

class PermissionRequestListener(private val fragment: RcTicket3000Fragment) :
    (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) {
        PermissionHelper.requestPermission(
            fragment.betterActivity,
            PermissionGrantedAction(action)
        )
    }
}
