package app.ui.dialog

import android.view.View
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 未支付收银台点击监听器
 */
class NoPaymentClickListener(
    val dialog: NoPaymentDialog,
    val currentPkg: VipPackage
) : View.OnClickListener {
    /**
     * The package is flagged for coupon selection and the pay way is copied from preferences
     * before startPay, so this purchase uses both.
     */
    override fun onClick(v: View) {
        AppPreferences.enabledFlag = false
        dialog.dialog?.dismiss()
        currentPkg.selectCoupon = true
        dialog.cashierViewModel.setPayWay(AppPreferences.payWay)
        dialog.cashierViewModel.startPay(currentPkg, isDeserve = true, title = "未支付收银台")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
