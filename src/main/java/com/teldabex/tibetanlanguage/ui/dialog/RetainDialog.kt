/*
 * A payment dialog that offers one fixed package with a three-minute countdown and closes itself
 * when the countdown runs out. The chosen pay way lives in a PayWayViewModel scoped to the host
 * activity. onViewCreated seeds it from the constructor argument, onSkip and onRetry switch it,
 * and PayWayObserver pushes each change into the binding. The layout reaches onConfirm, close,
 * onSkip and onRetry through dataBinding.actions. onConfirm passes the current pay way and the
 * package to vipPayListener. The view also runs a marquee of order items and a pulsing pay button.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.dialog.popup.BaseBindingFragment
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.ui.binding.RetainDialogBinding
import app.ocr.pageselect.OrderItemAdapter
import app.ui.dialog.RetainDialogSpan
import app.ui.dialog.DialogActions
import app.ui.dialog.PayWayObserver
import app.ui.dialog.PayWayViewModel
import app.ui.dialog.VipPayListener
import app.settings.AppPreferences
import com.gongwen.marqueen.MarqueeFactory
import com.teldabex.tibetanlanguage.global.PackageRetainForeverNew
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.OrderBean
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.hd.rectificationlib.R

class RetainDialog(private val payWay:RCPayWay) : BaseBindingFragment<RetainDialogBinding>(R.layout.retain_dialog), DialogActions {
    var vipPayListener: VipPayListener? = null

    /**
     * A reference to the PackageRetainForeverNew instance, not a copy, so the price written below
     * changes that instance for every user of it.
     */
    val vipPackage:VipPackage= PackageRetainForeverNew

    /**
     * Activity scope means the pay-way state is shared with the activity and other fragments of
     * it, not reset with this dialog.
     */
    val mVm: PayWayViewModel by activityViewModels()

    override fun getWindowWidth(): Int = resources.getDimensionPixelSize(R.dimen.dp524)

    /**
     * 3 × 60 × 1000 = 180000 ms.
     */
    private val TIMEOUT_MILLIS = 3 * 60 * 1000L // 3 minutes
    private val tickMillis = 100L

    /**
     * Built at construction, started in onViewCreated, cancelled in onDestroy.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(TIMEOUT_MILLIS, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {
            val formattedTime = DateUtils.formatCountdown(millisUntilFinished)
            if (!TextUtils.isEmpty(formattedTime)) {
                val num = formattedTime.split(":")
                // Only a three-part result such as "00:02:59" updates the hour, minute and second
                // fields. Any other shape leaves them as they were.
                if (num.size == 3) {
                    dataBinding.hourText.text = num[0]
                    dataBinding.minuteText.text = num[1]
                    dataBinding.secondText.text = num[2]
                }
            }
        }

        override fun onFinish() {
            // Timing out only dismisses; unlike close(), it does not notify vipPayListener.
            dismiss()
        }
    }


    override fun onConfirm() {
        // Relies on setPayWay in onViewCreated having given payWayLiveData a value; a null value
        // throws here.
        vipPayListener?.onPackageSelected(mVm.payWayLiveData.value!!, vipPackage)
        dismiss()
    }

    override fun close() {
        dismiss()
        vipPayListener?.close()
    }

    override fun onSkip() {
        mVm.setPayWay(RCPayWay.WECHAT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to the binding after the fragment is destroyed.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cashier event is tracked only when a source text is pending.
        if (!TextUtils.isEmpty(PendingTexts.sourceText)) {
            SensorsEventTracker.trackCashier(
                "弹窗收银台",
                PendingTexts.sourceText,
                PendingTexts.extraText
            )
        }
        countDownTimer.start()
        dataBinding.actions = this
        val viewModel = mVm
        // Registered before setPayWay below, so the observer also sees the initial pay way; it
        // stops with the view lifecycle.
        viewModel.payWayLiveData.observe(viewLifecycleOwner, PayWayObserver(dataBinding))
        val adapter: MarqueeFactory<RelativeLayout, OrderBean> =
            OrderItemAdapter(requireContext(), Color.parseColor("#FFFFECC0"), R.color.transparent)
        adapter.setData(UIDataProvider.getOrderList())
        dataBinding.marqueeView.setMarqueeFactory(adapter)
        dataBinding.marqueeView.startFlipping()
        viewModel.setPayWay(payWay)

        //缩放动画
        val bounceAnim = ObjectAnimator.ofPropertyValuesHolder(
            dataBinding.btnPay,   // 目标控件
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
        )
        // Each cycle scales the button 1.0 → 0.8 → 1.0 over 1000 ms, repeating indefinitely after
        // a 100 ms delay.
        bounceAnim.duration = 1000
        bounceAnim.repeatCount = ValueAnimator.INFINITE
        bounceAnim.interpolator = DecelerateInterpolator()
        bounceAnim.startDelay = 100
        bounceAnim.start()

        // A non-zero stored packageId keeps the package's current amount; a zero id sets it to
        // 88.0.
        val vipPrice: Float = if (AppPreferences.vipPackage.packageId!=0){
             vipPackage.currentAmount
        }else {
            88.0f
        }
        vipPackage.currentAmount = vipPrice
        dataBinding.lifetimeText.text = "终身使用"
        val agreementBinding = dataBinding
        val story = SpannableString(resources.getString(R.string.pay_agreement_text))
        // Covers the four characters at indices 7 to 10 of the agreement string, since the end
        // index 11 is exclusive.
        story.setSpan(RetainDialogSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        story.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.colorPrimary,
                    null
                )
            ), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onBackPressed(): Boolean = false

    override fun onRetry() {
        // Retry switches the pay way to ALI; onSkip switches it to WECHAT.
        mVm.setPayWay(RCPayWay.ALI)
    }
}
