/*
 * Shows a payment reminder dialog with a pulsing pay button, a discounted price and a countdown.
 * showDialog records page texts and sends a tracking event before showing. onViewCreated binds the
 * activity-scoped CashierViewModel's pay way to the layout and starts the animation. It also
 * listens on LiveEventBus for order countdown events, which can dismiss the dialog, and starts a
 * CountdownTimer. That timer holds the dialog and restarts through startCountdown when it
 * finishes, so countDownTimer is replaced on each cycle.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.observeEvent
import app.ui.binding.NoPaymentViews
import app.settings.AppPreferences
import app.ui.dialog.AliPayClickListener
import app.ui.dialog.NoPaymentClickListener
import app.ui.dialog.NoPaymentDialogCloseListener
import app.ui.dialog.NoPaymentPayWayObserver
import app.ui.dialog.WeChatPayClickListener
import app.util.PendingTexts
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class NoPaymentDialog : BaseBindingFragment<NoPaymentViews>(R.layout.dialog_no_payment) {
    /**
     * Scoped to the host activity, so the pay way is shared with any other fragment of that
     * activity that uses CashierViewModel.
     */
    val cashierViewModel:CashierViewModel by activityViewModels()
    /**
     * Holds the running timer so a restart can cancel it; it is null until startCountdown first
     * runs.
     */
    private var countDownTimer: CountDownTimer? = null

    fun showDialog(title:String, manager: FragmentManager, tag: String) {
        // Returns early while the dialog is visible, so the page texts and the tracking event are
        // not repeated.
        if(dialog?.isShowing == true) return
        PendingTexts.apply {
            pageTitle = title
            pageSource = "$title-未支付提醒"
            subitemSource = ""
        }
        if (!TextUtils.isEmpty(PendingTexts.pageSource)) {
            SensorsEventTracker.trackCashier(
                "未支付收银台",
                PendingTexts.pageSource,
                PendingTexts.pageTitle
            )
        }
        show(manager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var binding = dataBinding
        binding.handler = this
        //支付方式
        cashierViewModel.payWay.observe(
            viewLifecycleOwner,
            NoPaymentPayWayObserver(binding)
        )
        // The observer is attached first, so seeding the pay way from stored preferences updates
        // the binding at once.
        cashierViewModel.setPayWay(AppPreferences.payWay)

        // 对话框样式与主题
        setStyle(1, R.style.NoPaymentDialogStyle)

        val btnPay = view.findViewById<View>(R.id.pay_btn)
        // Pulses the pay button: each 1000 ms cycle scales it from full size down to 80% and back.
        // It repeats without end after a 100 ms start delay.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            btnPay,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.80f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.80f, 1.0f)
        )
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = DecelerateInterpolator()
        animator.startDelay = 100
        animator.start()


        LiveEventBus.get(
            RCEvent.KEY_ORDER_COUNT_DOWN,
            RCEvent.OrderCountDown::class.java
        ).observeEvent(context as LifecycleOwner) { countDown ->
            if (!TextUtils.isEmpty(countDown.time)) {
                // Dismisses only for a four-part time whose first three fields are zero:
                // "00:00:00:3" dismisses, "00:00:01:0" does not.
                val temps = countDown.time.split(":")
                if (temps.size == 4 && temps[0].toInt() == 0 && temps[1].toInt() == 0 && temps[2].toInt() == 0) {
                    dialog?.dismiss()
                }
            }
        }
        startCountdown(binding.tvH, binding.tvM, binding.tvS, binding.tvMm)


        var vipPackage = AppPreferences.vipPackage
        // 现价为原价减220
        vipPackage.currentAmount = vipPackage.originalAmount - 220
        // The shown price is truncated to a whole number: an originalAmount of 298.5 gives 78.5,
        // which is displayed as ￥78.
        binding.tvPrice.text = "￥${(vipPackage.currentAmount).toInt()}"
        binding.btnPay.setOnClickListener(
            NoPaymentClickListener(
            this,
            vipPackage)
        )

        binding.layoutAliPay.setOnClickListener(AliPayClickListener(this))
        binding.layoutWeChat.setOnClickListener(WeChatPayClickListener(this))
        binding.btnClose.setOnClickListener(NoPaymentDialogCloseListener(this))


    }

    fun startCountdown(tvHour: TextView, tvMinute: TextView, tvSecond: TextView, tvMill: TextView) {
        // Cancels any earlier timer so it stops writing to these views. The new timer runs for
        // DateUtils.getMillisUntilMidnight milliseconds.
        countDownTimer?.cancel()
        countDownTimer = CountdownTimer(tvHour, tvMinute, tvSecond, tvMill, this@NoPaymentDialog, DateUtils.getMillisUntilMidnight())
        countDownTimer?.start()
    }

    /**
     * Ticks every 100 ms and writes the four colon-separated parts from
     * DateUtils.formatCountdownHour into the hour, minute, second and millisecond views.
     */
    class CountdownTimer(
    private val tvHour: TextView,
    private val tvMinute: TextView,
    private val tvSecond: TextView,
    private val tvMillisecond: TextView,
    private val dialog: NoPaymentDialog,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 100) {

    /**
     * Restarting through the dialog recomputes the duration and replaces the dialog's stored timer
     * instead of reusing this instance.
     */
    override fun onFinish() {
        // 倒计时结束后重新开始倒计时
        dialog.startCountdown(tvHour, tvMinute, tvSecond, tvMillisecond)
    }

    override fun onTick(millisUntilFinished: Long) {
        val result = DateUtils.formatCountdownHour(millisUntilFinished)
        if (!TextUtils.isEmpty(result)) {
            val parts = result.split(":")
            // Any result without exactly four parts is ignored, which leaves the previous values
            // on screen.
            if (parts.size == 4) {
                tvHour.text = parts[0]
                tvMinute.text = parts[1]
                tvSecond.text = parts[2]
                tvMillisecond.text = parts[3]
            }
        }
    }
}

    /**
     * Touches outside do not close the dialog, and it sits at the bottom of the screen at full
     * width.
     */
    override fun isCancelableOnOutside(): Boolean = false
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
