/*
 * When user data loads, the user itself is ignored and only the fragment's correction state is
 * refreshed.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCUser

class UserLoadedAction(private val fragment: OCRResultPreViewFragment) : (RCUser) -> Unit {
    override fun invoke(user: RCUser) {
        fragment.updateCorrectionState()
    }
}
