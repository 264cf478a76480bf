/*
 * Shows the VIP icon only for users who are not VIP, and hides it for VIP users.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.model.bean.RCUser

class VipIconAction(private val binding: SignBinding) : (RCUser) -> Unit {
    override fun invoke(data: RCUser) {
        binding.ivVip.setVisible(!data.isVip)
    }
}
