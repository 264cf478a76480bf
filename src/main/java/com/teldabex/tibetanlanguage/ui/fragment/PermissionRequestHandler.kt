/*
 * Requests a permission through PermissionHelper for the fragment's activity, handing over the
 * given action wrapped in a PermissionGrantedCallback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.PermissionHelper

internal class PermissionRequestHandler(
    private val fragment: TbsFragment,
) : (() -> Unit) -> Unit {

    override fun invoke(action: () -> Unit) {
        PermissionHelper.requestPermission(
            fragment.betterActivity,
            PermissionGrantedCallback(action)
        )
    }
}
