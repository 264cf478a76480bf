/*
 * Zero-argument callback that, when invoked, opens the add-scan-image screen through RouterUtils,
 * passing the wrapped fragment's betterActivity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.AddScanImageFragment
import com.teldabex.tibetanlanguage.router.RouterUtils

class AddScanImageFragmentInitView1(
    private val fragment: AddScanImageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            val activity = betterActivity
            RouterUtils.toAddScanImage(activity)
        }
    }
}
