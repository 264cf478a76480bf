/*
 * Shows a popup for the PackageRetainForeverNew package, which cannot be dismissed by the user and
 * which starts payment itself instead of returning the choice to a caller. TryOutCallback actions
 * from the binding drive it. payWithWechat and payWithAli set CashierViewModel.payWay,
 * RetainTryOutObserver renders the selection, and confirmPay calls startPay and then dismisses.
 * onViewCreated seeds payWay from the constructor and starts a pulsing animation on the pay
 * button. close notifies tryOutPresenter, and show attaches the dialog under a fixed tag.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.RetainTryOutViews
import app.settings.AppPreferences
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.ui.dialog.CloseCallback
import app.ui.dialog.RetainTryOutObserver
import app.ui.main.view.dialog.TryOutCallback
import com.teldabex.tibetanlanguage.global.PackageRetainForeverNew
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel
import com.hd.rectificationlib.R

class RetainTryOutDialog(private val payWay: RCPayWay) : BaseBindingFragment<RetainTryOutViews>(R.layout.layout_retain_try_out), TryOutCallback {
    /**
     * Shared instance; the currentAmount write in onViewCreated changes it outside this dialog.
     */
    private val vipPackage: VipPackage = PackageRetainForeverNew
    val viewModel: CashierViewModel by activityViewModels()
    var tryOutPresenter: CloseCallback? = null

    override fun confirmPay() {

        // Writes the current selection back through setPayWay before paying. The !! throws if it
        // is unset, though onViewCreated always sets it.
        viewModel.setPayWay(viewModel.payWay.getValue()!!)

        // Payment runs in the view model with this package, false and the given title, and then
        // the dialog closes.
        viewModel.startPay(vipPackage, false, title = "免费功能升级收银台")
        dismissDialog()
    }

    override fun close() {
        dismissDialog()
        // The dialog is dismissed before tryOutPresenter is told; a null presenter is skipped.
        tryOutPresenter?.close()
    }

    override fun payWithWechat() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    override fun getWindowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    override fun onDestroy() {
        // No timer exists here, so only the base class cleanup runs.
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(PendingTexts.source)) {
            SensorsEventTracker.trackCashier("免费功能升级收银台", PendingTexts.source, PendingTexts.sourceDetail)
        }
        dataBinding.setTryOutCallback(this)
        // The observer is attached before setPayWay, so the initial method is rendered through it.
        viewModel.payWay.observe(viewLifecycleOwner, RetainTryOutObserver(dataBinding))
        viewModel.setPayWay(payWay)

        val btnPay: LinearLayoutCompat = dataBinding.btnPay
        // The pulse goes 1 → 0.8 → 1 per 1000 ms, repeating forever after 100 ms.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(btnPay, scaleX, scaleY)
        animator.setDuration(1000)
        animator.setRepeatCount(-1)
        animator.setInterpolator(DecelerateInterpolator())
        animator.setStartDelay(100)
        animator.start()
        // A packageId of 0 sets the amount to 88; otherwise the amount is unchanged.
        vipPackage.currentAmount = if (AppPreferences.vipPackage.packageId == 0) 88f else vipPackage.currentAmount
        dataBinding.lifetimeLabel.setText("终身使用")


    }

    /**
     * Uses the activity's supportFragmentManager with the tag "RetainTryOutDialog".
     */
    override fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "RetainTryOutDialog")

    override fun payWithAli() {
     viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun isDismissible(): Boolean {
        // Returns false on every call.
        return false
    }


}
