/*
 * Marks the chosen payment method: WeChat selects the fifth layout and logo image, and Alipay
 * selects the first layout and icon image.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.ui.binding.HomeLayoutBinding
import com.teldabex.tibetanlanguage.model.bean.RCPayWay

internal class PayWaySelectionAction(
    private val binding: HomeLayoutBinding
) : (RCPayWay) -> Unit {
    override fun invoke(payWay: RCPayWay) {
        // Any other value clears all four selections.
        binding.fifthLayout.isSelected = payWay == RCPayWay.WECHAT
        binding.firstLayout.isSelected = payWay == RCPayWay.ALI
        binding.logoImage.isSelected = payWay == RCPayWay.WECHAT
        binding.iconImage.isSelected = payWay == RCPayWay.ALI
    }
}
