package app.ui.dialog

import android.view.View
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * 未支付收银台点击监听器
 */
class NoPaymentClickListener(
    val dialog: NoPaymentDialog,
    val currentPkg: Ref.ObjectRef<VipPackage>
) : View.OnClickListener {
    /**
     * The package is flagged for coupon selection and the pay way is copied from preferences
     * before startPurchase, so this purchase uses both.
     */
    override fun onClick(v: View) {
        AppPreferences.enabledFlag = false
        dialog.dialog?.dismiss()
        currentPkg.element.selectCoupon = true
        dialog.cashierViewModel.payWay = AppPreferences.payWay
        dialog.cashierViewModel.startPurchase(currentPkg.element, noPayment = true, source = "未支付收银台")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
