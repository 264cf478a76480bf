/*
 * Toggles between the high coupon block and the second layout with its list, based on a stored
 * string preference, and then closes the fragment's loading dialog.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.util.Log
import app.ocr.util.setViewVisible
import app.ui.binding.HomeLayoutBinding
import app.settings.AppPreferences

internal class CouponVisibilityAction(
    private val binding: HomeLayoutBinding,
    private val fragment: Cashier2Fragment
) : (String) -> Unit {
    override fun invoke(v: String) {
        Log.v("dev--", "关闭")
        // The value "A" shows the second layout and list and hides the coupon block; any other
        // value does the reverse.
        if (AppPreferences.stringPreference == "A") {
            binding.llCouponContentHigh.setViewVisible(false)
            binding.secondLinearLayout.setViewVisible(true)
            binding.secondRecyclerView.setViewVisible(true)
        } else {
            binding.llCouponContentHigh.setViewVisible(true)
            binding.secondLinearLayout.setViewVisible(false)
            binding.secondRecyclerView.setViewVisible(false)
        }
        // Runs on both branches, so the dialog closes whichever layout is shown.
        fragment.mLoadingDialog.dismiss()
    }
}
