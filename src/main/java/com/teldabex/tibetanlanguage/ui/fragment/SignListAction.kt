/*
 * Shows either the sign recycler or the create tip depending on whether the list is empty. It also
 * sets the root alpha to 0.6 at 20 or more signs.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.model.bean.RCSign

class SignListAction(private val fragment: RCSetSignFragment) : (List<RCSign>) -> Unit {
    override fun invoke(signs: List<RCSign>) {
        with(fragment.mDataBinding) {
            signRecycler.setVisible(signs.isNotEmpty())
            tvCreateSignTip.setVisible(signs.isEmpty())
            rootLayout.alpha = if (signs.size >= 20) 0.6f else 1f
            // An empty list does not clear the adapter; the recycler is only hidden.
            if (signs.isNotEmpty()) {
                fragment.signAdapter.setSigns(signs)
            }
        }
    }
}
