/*
 * Shows a retention payment popup for one fixed package. It cannot be dismissed by the user, and
 * it carries a three-minute countdown that closes it, a scrolling marquee of order entries and a
 * pulsing pay button. The payment method lives in the activity-scoped CashierViewModel's payWay.
 * onReject and onLinkClick switch it, and PaymentSelectObserver reflects each change in the
 * binding. onAgree hands the current method and the package to paymentCallback. onViewCreated must
 * run before onAgree, because it seeds payWay from the constructor argument. The timer starts
 * there and is cancelled in onDestroy.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import app.dialog.popup.BaseBindingFragment
import com.gongwen.marqueen.MarqueeFactory
import app.ui.binding.RetainHighViews
import app.settings.AppPreferences
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.ocr.pageselect.OrderItemAdapter
import app.ui.dialog.PaymentCallback
import app.ui.dialog.PaymentSelectObserver
import app.ui.dialog.PopupCallback
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel
import com.teldabex.tibetanlanguage.global.PackageRetainHighForever
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.OrderBean
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.hd.rectificationlib.R

class RetainHighDialog(private val payWay: RCPayWay) : BaseBindingFragment<RetainHighViews>(R.layout.layout_retain_high), PopupCallback {
    /**
     * Refers to the shared PackageRetainHighForever instance, so the currentAmount write in
     * onViewCreated changes it for all other code that reads it.
     */
    private val vipPackage: VipPackage = PackageRetainHighForever
    val viewModel: CashierViewModel by activityViewModels()

    var paymentCallback: PaymentCallback? = null

    override fun onAgree() {
        // The !! throws if payWay holds no value; onViewCreated always sets one first. The
        // callback receives the selection before the dialog is dismissed.
        paymentCallback?.onPaySelected(viewModel.payWay.getValue()!!, vipPackage)
        dismissDialog()
    }

    override fun close() {
        dismissDialog()
        // The dialog is dismissed first, and then the caller is notified; a null paymentCallback
        // is skipped.
        paymentCallback?.close()
    }

    override fun onReject() {
        // Switching to WECHAT reaches the UI only through the observer registered in
        // onViewCreated.
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    override fun getWindowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    /**
     * 180000 ms is three minutes, and ticks come every 100 ms.
     */
    private val totalMillis = 180000L
    private val tickInterval = 100L
    private val countDownTimer: CountDownTimer = object : CountDownTimer(totalMillis, tickInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val binding = dataBinding
            val countdown = DateUtils.formatCountdown(millisUntilFinished)
            // An empty result, or one that does not split into exactly three parts, leaves the
            // previous digits on screen.
            if (!TextUtils.isEmpty(countdown)) {
                // The formatted countdown holds three ':'-separated parts, one per view
                val parts = countdown.split(":")
                if (parts.size == 3) {
                    binding.tvHour.setText(parts[0])
                    binding.tvMinute.setText(parts[1])
                    binding.tvSecond.setText(parts[2])
                }
            }
        }

        override fun onFinish() {
            // Expiry closes the dialog without calling paymentCallback.
            dismissDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that it no longer ticks or dismisses once the fragment is destroyed.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(PendingTexts.source)) {
            SensorsEventTracker.trackCashier("弹窗收银台", PendingTexts.source, PendingTexts.sourceDetail)
        }
        countDownTimer.start()
        dataBinding.setViewModel(this)
        // Registered before setPayWay below, so the constructor's payWay is also rendered through
        // this observer.
        viewModel.payWay.observe(viewLifecycleOwner, PaymentSelectObserver(dataBinding))
        val adapter: MarqueeFactory<RelativeLayout, OrderBean> = OrderItemAdapter(requireContext(), Color.parseColor("#FFFFECC0"), R.color.transparent)
        adapter.setData(UIDataProvider.getOrderList())
        dataBinding.marquee.setMarqueeFactory(adapter)
        dataBinding.marquee.startFlipping()
        viewModel.setPayWay(payWay)
        val btnPay: LinearLayoutCompat = dataBinding.secondItem
        // The button scales 1 → 0.8 → 1 over 1000 ms, repeating without end (-1) after a 100 ms
        // start delay.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(btnPay, scaleX, scaleY)
        animator.setDuration(1000)
        animator.setRepeatCount(-1)
        animator.setInterpolator(DecelerateInterpolator())
        animator.setStartDelay(100)
        animator.start()
        // A stored packageId of 0 sets the amount to 158; any other id keeps the package's
        // existing amount.
        vipPackage.currentAmount = if (AppPreferences.vipPackage.packageId == 0) 158f else vipPackage.currentAmount
        dataBinding.lifetimeLabel.setText("终身使用")
    }

    override fun isDismissible(): Boolean {
        // Returns false on every call.
        return false
    }

    override fun onLinkClick() {
        // Mirrors onReject, selecting ALI instead.
        viewModel.setPayWay(RCPayWay.ALI)
    }


}
