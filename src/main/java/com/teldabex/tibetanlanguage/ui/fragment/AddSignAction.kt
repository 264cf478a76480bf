/*
 * Handles a tap on a sign by logging a click event, then loading that sign into the sign view in
 * edit mode as a preview.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.ShowSignTask
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.model.bean.RCSignBean

class AddSignAction(private val fragment: RCSetSignFragment) : (RCSign, Int, Int) -> Unit {
    override fun invoke(sign: RCSign, a: Int, b: Int) {
        SensorsEventTracker.trackClickDefaults("签名页",elementContent="添加签名")
        // If placeSignOnPage returns false, the view and the selection stay as they are.
        if (fragment.placeSignOnPage()) {
            fragment.selectedSign = null
            with(sign) {
                RCSignBean(id, path, width, height, justPreview = true)
            }.let {
                fragment.mDataBinding.signView.setData(it)
                fragment.mDataBinding.signView.setInEdit(true)
                // ShowSignTask runs 20 ms later, after the data and edit mode have been set.
                fragment.mDataBinding.signView.postDelayed(ShowSignTask(fragment), 20)
            }
        }
    }
}
