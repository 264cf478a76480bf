/*
 * Takes an action, wraps it in PermissionGrantedCallback and hands the wrapper to
 * PermissionHelper.requestPermission along with the fragment's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.PermissionHelper

internal class InitViewPermissionRequest(private val fragment: RCTranslationResultFragment) : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) {
        val action = p1
        // The wrapper ignores the Boolean it receives and runs the action whenever it is called.
        PermissionHelper.requestPermission(fragment.betterActivity , PermissionGrantedCallback(action))
    }
}
