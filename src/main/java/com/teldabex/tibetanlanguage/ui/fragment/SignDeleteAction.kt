/*
 * Deletes a sign through the view model and shows the create-sign tip once the adapter has no
 * signs. It sets the root alpha to 0.6 when index is 20 or more, else to 1.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.model.bean.RCSign

class SignDeleteAction(private val fragment: RCSetSignFragment, private val adapter: RCSetSignFragment.SignAdapter) : (Int, RCSign) -> Unit {
    override fun invoke(index: Int, sign: RCSign) {
        with(fragment) {
            setSignViewModel.deleteSign(sign)
        }
        with(fragment.mDataBinding) {
            tvCreateSignTip.setVisible(adapter.getSignCount() == 0)
            rootLayout.alpha = if (index >= 20) 0.6f else 1f
        }
    }
}
