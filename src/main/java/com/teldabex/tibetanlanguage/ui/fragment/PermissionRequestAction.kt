/*
 * Requests permission on the fragment's activity, then runs the given continuation when
 * PermissionHelper reports a result, whether granted or not.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.PermissionHelper

class PermissionRequestAction(private val fragment: OCRResultPreViewFragment) :
    ((() -> Unit) -> Unit) {
    override fun invoke(next: () -> Unit) {
        PermissionHelper.requestPermission(
            fragment.betterActivity,
            PermissionResultAction(next),
        )
    }
}
