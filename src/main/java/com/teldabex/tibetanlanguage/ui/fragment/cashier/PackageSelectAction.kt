/*
 * Handles a package tap. It moves the adapter's highlight, stores the package on the fragment,
 * copies the back button's selected state into the package's coupon flag, and refreshes the
 * discount and rights labels.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.VipPackage

internal class PackageSelectAction(
    private val adapter: Cashier2Fragment.PackageAdapter,
    private val fragment: Cashier2Fragment
) : (VipPackage, Int, Int) -> Unit {
    override fun invoke(pkg: VipPackage, position: Int, selectCoupon: Int) {
        val lastIdx = adapter.selectedIndex
        val nextIdx = position
        adapter.selectedIndex = nextIdx
        fragment.selectedPackage = pkg
        val ui = fragment.mDataBinding
        pkg.selectCoupon = ui.backButton.isSelected
        // Both the old and the new row are redrawn so the previous highlight clears; picking the
        // same row redraws it twice.
        adapter.notifyItemChanged(lastIdx)
        adapter.notifyItemChanged(adapter.selectedIndex)
        ui.firstLabel.text = pkg.discountInfo
        // The discount is the original minus the current amount with any fraction dropped. For
        // example, 198 − 128 gives 70, which is stored on the fragment and shown as "-70元".
        val preferentialValue = (pkg.originalAmount - pkg.currentAmount).toInt()
        fragment.discountAmount = preferentialValue
        ui.secondLabel.text = StringBuilder().append('-')
            .append(fragment.discountAmount)
            .append('元')
            .toString()
        // Only the forever package shows this layout and the fourth title.
        ui.firstLinearLayout.setViewVisible(pkg == PackageForever)
        // The forever package gets the by-buy rights text. Other packages show the pay-rights text
        // for VIP users and the buy text otherwise.
        val payRightsStr = if (pkg == PackageForever) {
            fragment.getString(R.string.by_buy_rights)
        } else {
            if (AppPreferences.user
                    .isVip
            ) fragment.getString(R.string.pay_rights) else fragment.getString(
                R.string.buy_using
            )
        }
        ui.eighthLabel.text = payRightsStr
        ui.fourthTitle.setViewVisible(pkg == PackageForever)
    }
}
