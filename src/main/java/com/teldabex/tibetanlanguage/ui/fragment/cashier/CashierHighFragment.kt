/*
 * Runs a high-tier VIP cashier screen. initView sets up a list holding a policy text holder, a
 * looping banner with its own page indicator, a breathing pay button, and observers on the
 * activity-scoped CashierViewModel for pay way and purchase success. Pay-way and coupon taps
 * update the view model or selectedPackage, and purchases start through viewModel.startPay, either
 * with selectedPackage or with a package picked in RetainHighDialog. A login-success event retries
 * the dialog's package when payPending is set, or else starts the default payment. Two
 * CountDownTimers run: a four-second one that reveals the close button, and a countdown to
 * midnight that is restarted on resume and cancelled on pause.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.settings.AppPreferences
import core.app.main.databinding.CashierHighBinding
import app.util.SensorsEventTracker
import app.function.manage.SpaceHolder
import app.function.manage.LinkTextHolder
import app.ui.dialog.PaymentCallback
import app.cashier.animation.CashierHighScrollListener
import app.cashier.animation.CashierCallback
import app.function.manage.NumberItemAdapter
import app.ui.base.BaseBindingFragment
import app.ocr.util.observeEvent
import app.ocr.util.setVisible
import app.ocr.util.isViewVisible
import app.ui.adapter.FilterAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.PackageForeverHigh
import com.teldabex.tibetanlanguage.global.PackageRetainHighForever
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.BannerBean
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.ui.dialog.RetainHighDialog
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wenld.wenldbanner.DefaultPageIndicator

@SuppressLint("SetTextI18n")
@Route(path = "/app/vipHigh")
class CashierHighFragment : BaseBindingFragment<CashierHighBinding>(), CashierCallback {

    /**
     * activityViewModels scopes this view model to the host activity, so the pay way and purchase
     * state are shared with anything else in that activity that uses CashierViewModel.
     */
    val viewModel by activityViewModels<CashierViewModel>()

    /**
     * Cloned from PackageForeverHigh. onCancelClicked writes selectCoupon on this instance, and
     * onPaymentSelected passes the same instance to startPay.
     */
    private var selectedPackage: VipPackage = PackageForeverHigh.clone() as VipPackage //默认支付这个包
    /**
     * Set to true only by the retain dialog's onPaySelected. The login-success observer reads it
     * to pick between retrying pendingPackage and starting selectedPackage, and clears it on the
     * retry path.
     */
    private var payPending = false //当前正在支付
    /**
     * onPaySelected overwrites this before it sets payPending to true, so a retry after login uses
     * the package the dialog chose.
     */
    private var pendingPackage: VipPackage = PackageRetainHighForever //待支付的包

    var firstLaunch = true
    private var countdownTimer: CountDownTimer? = null

    val menuTitleVmList: ArrayList<NumberItemAdapter> by lazy {
        arrayListOf(
            NumberItemAdapter(R.string.str_cashier_high_desc),
            NumberItemAdapter(R.string.str_cashier_privacy_policy_desc)
        )
    }
    private val privacyPolicyVm: LinkTextHolder by lazy {
        LinkTextHolder(requireBetterActivity()).apply {
            setData(
                arrayListOf(
                    "购买前请阅读《用户协议》\n终身会员228元，按使用50年计算可得228元/50/365=0.01元，\n即每天实际使用成本约为0.01元"
                )
            )
        }
    }
    private lateinit var payAdapter: FilterAdapter
    val contentLayoutManager by lazy {
        GridLayoutManager(requireBetterActivity(), 4)
    }
    private val dayThemes by lazy {
        arrayListOf(
            R.mipmap.ic_high_vip_monday,
            R.mipmap.ic_high_vip_tuesday,
            R.mipmap.ic_high_vip_wednesday,
            R.mipmap.ic_high_vip_thursday,
            R.mipmap.ic_high_vip_friday,
            R.mipmap.ic_high_vip_saturday,
            R.mipmap.ic_high_vip_sunday
        )
    }

    /**
     * Counts 4000 ms in one-second ticks and shows whole remaining seconds by integer division, so
     * 3999 ms shows 3 and 950 ms shows 0.
     */
    private val couponTimer = object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            mDataBinding.secondTextview.text = seconds.toString()
            // A tick below one second gives 0, so the timer is cancelled and the close button is
            // revealed at once instead of at the scheduled finish.
            if (seconds <= 0) {
                cancel()
                onFinish()
            }
        }

        // Hiding secondTextview here is what lets isLazyLoadEnabled open the retain dialog from
        // then on.
        override fun onFinish() {
            mDataBinding.ivX.isEnabled = true
            mDataBinding.secondTextview.setVisible(false)
            mDataBinding.ivX.setVisible(true)
        }
    }

    override fun hasStatusBar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_vip_cashier_high

    override fun initView(dataBinding: CashierHighBinding) {
        dataBinding.run {
            //申明变量
            fragment = this@CashierHighFragment

            recyclerView.apply {
                layoutManager = contentLayoutManager
            }
            // The coupon starts checked, and onCancelClicked toggles it from this state.
            couponCheck.isSelected = true
            payLinearlayout.run {
                //呼吸一样放大缩小循环
                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
                ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).run {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = DecelerateInterpolator()
                    startDelay = 100
                    start()
                }
            }
            // The list shows the policy text holder followed by a SpaceHolder(0).
            payAdapter = FilterAdapter(privacyPolicyVm, SpaceHolder(0))
            mDataBinding.recyclerView.adapter = payAdapter
            // The scroll listener receives this fragment as its CashierCallback.
            mDataBinding.recyclerView.addOnScrollListener(CashierHighScrollListener(this@CashierHighFragment))
            val pageIndicator = DefaultPageIndicator<BannerBean>(requireBetterActivity(), null)
            pageIndicator.apply {
                setBackgroundResource(R.drawable.shape_page_indicator_bg)
                gravity = Gravity.CENTER
                setPageIndicator(intArrayOf(
                    R.drawable.bg_vip_page_indicator_h,
                    R.drawable.bg_vip_page_indicator_h_short
                ))
            }
            mDataBinding.bannerView.setPages(
                HomeToolsFragment.BannerImageCreator(),
                arrayListOf(
                    BannerBean(R.mipmap.image_home_vip_banner1, "", ""),
                    BannerBean(R.mipmap.image_home_vip_banner2, "", ""),
                    BannerBean(R.mipmap.image_home_vip_banner3, "", ""),
                    BannerBean(R.mipmap.image_home_vip_banner4, "", "")
                )
            )
            mDataBinding.bannerView.setPageIndicatorListener(pageIndicator)
            mDataBinding.bannerView.run {
                // Replaces the banner's indicator: the old view is removed before the new one is
                // assigned and added, so both are not attached together.
                removeView(indicatorView)
                indicatorView = pageIndicator
                addView(pageIndicator)
                setPageIndicatorAlign(12, 14)
                viewPager.setCanLoop(true)
                viewPager.setCanTurn(true)
            }

            //标题
            titleText.text = getString(R.string.str_cashier_title_vip)
            val originalAmount = selectedPackage.originalAmount

            // The countdown row is shown only when the selected package's discountInfo equals
            // PackageForever's.
            mDataBinding.llCountDown.setVisible(
                selectedPackage.discountInfo == PackageForever.discountInfo
            )
            // The layout and check views both mirror the pay way, so WECHAT selects only the
            // WeChat pair, ALI only the Ali pair, and any other value selects neither.
            observeInViewLifecycle(viewModel.payWay) { rcPayWay ->
                wechatLayout.isSelected = rcPayWay == RCPayWay.WECHAT
                aliLayout.isSelected = rcPayWay == RCPayWay.ALI
                wechatCheck.isSelected = rcPayWay == RCPayWay.WECHAT
                aliCheck.isSelected = rcPayWay == RCPayWay.ALI
            }
            observeViewModel(viewModel)
            // On a true value, users who need a virtual binding are routed to login first; the
            // activity finishes in both cases.
            observeInViewLifecycle(viewModel.purchaseSuccess) {
                if (it) {
                    if (AppPreferences.user.needBindVirtual()) {
                        ARouter.getInstance().build("/app/login").navigation(requireBetterActivity())
                    }
                    requireBetterActivity().finish()
                }
            }
            LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
                .observeEvent(this@CashierHighFragment) {
                    // A real VIP after login needs no payment, so the screen closes. Otherwise the
                    // interrupted dialog payment is retried, or the default package is paid.
                    if (AppPreferences.user.isRealVip()) {
                        requireBetterActivity().finish()
                    } else {
                        //没有升级成功
                        if (payPending) {
                            payPending = false
                            viewModel.startPay(
                                pendingPackage, false
                            )
                        } else { //订单没请求直接升级
                            onPaymentSelected()
                        }
                    }
                }
            // couponTimer starts on every path. llCouponContent is shown when flagSetting is
            // false, or when the stored string equals today's formatted weekday.
            val appPreferences = AppPreferences
            if (!appPreferences.flagSetting) {
                couponTimer.start()
                mDataBinding.llCouponContent.setVisible(true)
            } else {
                val day = DateUtils.formatWeekday(System.currentTimeMillis())
                if (appPreferences.secondStringPreference == day) {
                    couponTimer.start()
                    mDataBinding.llCouponContent.setVisible(true)
                } else {
                    couponTimer.start()
                }
            }
        }
    }


    override fun exit() {
        requireBetterActivity().onBackPressed()
    }

    /**
     * Sets the pay way to WeChat; the payWay observer then updates the selection views.
     */
    override fun onPayClicked() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    /**
     * Sets the pay way to Ali through the same observer path.
     */
    override fun onConfirmClicked() {
        viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun onCancelClicked() {
        // The event is tracked before the toggle, and the new checked state is copied into
        // selectCoupon so the next onPaymentSelected carries it.
        SensorsEventTracker.trackClickEvent("页面收银台", elementName = "优惠券")
        mDataBinding.couponCheck.isSelected = !mDataBinding.couponCheck.isSelected
        selectedPackage.selectCoupon = mDataBinding.couponCheck.isSelected
    }

    override fun onPause() {
        super.onPause()
        // Stops the midnight countdown while paused; onResume builds a new one from the current
        // time.
        countdownTimer?.cancel()

    }

    override fun onResume() {
        super.onResume()
        startPayCountdown()
    }

    override fun isLazyLoadEnabled(): Boolean {
        // The dialog appears only after the coupon timer has hidden secondTextview. It reads
        // payWay.value with !!, so payWay must already hold a value.
        if (!mDataBinding.secondTextview.isViewVisible()) {
            RetainHighDialog(
                viewModel.payWay.value!!
            ).apply {
                paymentCallback = object : PaymentCallback {
                    override fun close() {
                        this@CashierHighFragment.requireBetterActivity().finish()
                    }

                    // Records the chosen package as pending before paying, so a login-success
                    // event during this payment retries the same package.
                    override fun onPaySelected(payWay: RCPayWay, vipPackage: VipPackage) {
                        payPending = true
                        this@CashierHighFragment.pendingPackage = vipPackage
                        viewModel.setPayWay(payWay)
                        viewModel.startPay(vipPackage, false)
                    }
                }
            }.show(childFragmentManager, "retain")

            return true
        }
        return true
    }

    override fun onPaymentSelected() {
        // Clearing payPending makes a later login event start selectedPackage again rather than
        // the dialog's package. This path passes true to startPay, while the dialog path passes
        // false.
        payPending = false
        viewModel.startPay(selectedPackage, true)
    }

    private fun startPayCountdown() {
        // Cancelling first keeps repeated onResume or onFinish calls from leaving two timers
        // writing the same text views.
        countdownTimer?.cancel()
        // Runs for the milliseconds left until midnight and ticks every 100 ms.
        countdownTimer = object : CountDownTimer(DateUtils.getMillisUntilMidnight(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                val formatCountdownHour = DateUtils.formatCountdownHour(millisUntilFinished)
                //不为空时按 : 拆分，共4段
                if (!TextUtils.isEmpty(formatCountdownHour)) {
                    val split = formatCountdownHour.split(":")
                    // Only a four-part result is shown, as hour, minute, second and tick. Any
                    // other shape leaves the previous text unchanged.
                    if (split.size == 4) {
                        mDataBinding.hourText.text = split[0]
                        mDataBinding.minuteText.text = split[1]
                        mDataBinding.secondText.text = split[2]
                        mDataBinding.tickText.text = split[3]
                    }
                }
            }

            override fun onFinish() {
                // When midnight is reached, a new countdown starts toward the next midnight.
                startPayCountdown()
            }
        }
        countdownTimer?.start()
    }

}
