/*
 * Drives a membership profile screen: it shows the user's ID, avatar and nickname, a footer card
 * that changes with the VIP tier, a pending-payment panel with a discounted price, looping scale
 * animations and two countdowns. bindData wires listeners, payment-way observation and event-bus
 * subscriptions, then renders through updateUserView, which reads the state held in
 * liverUser.value. An order countdown arriving over the event bus redraws the card once it reaches
 * zero. onPause and onResume move the remaining order time through AppPreferences.timestamp and
 * longPreference, so time spent away is subtracted. onResume also restarts a second timer that
 * counts down to midnight.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.common.config.ApiUrls
import app.home.adapter.HiltFragmentBase
import app.home.adapter.IcpRecordClickListener
import app.home.adapter.ParentFragmentObserver
import app.home.adapter.ProfileChangeObserver
import app.home.adapter.ProfileHideClickListener
import app.home.adapter.ProfileMenuClickListener
import app.home.adapter.ToolActionListener
import app.ocr.util.isViewVisible
import app.ocr.util.observeEvent
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ui.binding.ContentMainBinding
import app.util.DeviceUtils
import app.util.ImageLoader
import app.util.OrderCountDownTimer
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.util.TimerState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.hd.rectificationlib.config.RectificationConfig
import com.hd.trans.R
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Registers the fragment under this path so that ARouter can build and open it by path.
 */
@Route(path = "/app/profile")
class HomeProfileFragment : HiltFragmentBase<ViewDataBinding>(), ToolActionListener {
    /**
     * Scoped to the hosting activity through activityViewModels, so other fragments in the same
     * activity share this instance and its state.
     */
    val mineViewModel: MineViewModel by activityViewModels()
    /**
     * Must be assigned before bindData runs, because updateUserView reads liverUser.value; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liverUser: RCLiveUser

    /**
     * Shared with the activity like mineViewModel; its payWay drives the two payment icons, and
     * startPay launches checkout.
     */
    val cashierViewModel: CashierViewModel by activityViewModels()

    /**
     * Set when the profile edit screen is opened and cleared in onResume, so basic info is
     * reloaded only once after returning from that edit.
     */
    private var needRefreshAfterEdit = false

    /**
     * Created on first need in updateDiscountAnimation and reused afterwards, so repeated calls
     * restart the same pair instead of stacking new animators on subtitleText.
     */
    private var scaleYAnimator: ObjectAnimator? = null
    private var scaleXAnimator: ObjectAnimator? = null

    /**
     * The cast assumes the layout from getLayoutId inflates a ContentMainBinding; any other
     * binding throws ClassCastException here and in every later cast. Observers and listeners are
     * registered first, and the first render via updateUserView comes last.
     */
    override fun bindData(dataBinding: ViewDataBinding) {
        val binding = dataBinding as ContentMainBinding
        // 初始化支付方式选择 View
        observeInViewLifecycle(cashierViewModel.payWay) {
            // The two icons are mutually exclusive: WECHAT selects imageSecond, ALI selects
            // imageFirst, and any other value leaves both unselected.
            binding.imageSecond.isSelected = it == RCPayWay.WECHAT
            binding.imageFirst.isSelected = it == RCPayWay.ALI
        }
        binding.imageFourth.setOnClickListener(ProfileHideClickListener(binding))

        //支付按钮缩放动画
        ObjectAnimator.ofPropertyValuesHolder(
            binding.statusText,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        ).apply {
            // Pulses statusText down to 0.8 and back once per second, forever, after a 100 ms
            // delay; the animator is not kept in a field, so nothing in this class cancels it.
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE// 设置动画的播放次数，INFINITE是无限
            interpolator = DecelerateInterpolator()// 设置动画的速度变化规律
            startDelay = 100L// 延迟动画开始
        }.start()
        // Makes this fragment the layout's ToolActionListener, so the layout calls onEditClick,
        // onSearchClick2, onMoreClick2, onRefresh and onHotToolsChanged on it.
        binding.setListener(this)// 设置数据绑定的变量

        // 设置点击监听事件
        binding.layoutExtra.setOnClickListener(ProfileMenuClickListener(binding, this))
        // Each clickable area gets its own ProfileMenuClickListener instance, all built from the
        // same binding and fragment.
        binding.layoutBottom.setOnClickListener(ProfileMenuClickListener(binding, this))
        binding.layoutInfo.setOnClickListener(ProfileMenuClickListener(binding, this))
        binding.layoutMiddle.setOnClickListener(ProfileMenuClickListener(binding, this))
        binding.layoutSide.setOnClickListener(ProfileMenuClickListener(binding, this))
        binding.layoutTop.setOnClickListener(ProfileMenuClickListener(binding, this))
        binding.layoutAction.setOnClickListener(ProfileMenuClickListener(binding, this))

        // 设置点击监听事件
        binding.titleText.setOnClickListener(
            IcpRecordClickListener(this@HomeProfileFragment)
        )

        //注册用户信息变化的消息通知
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this, ProfileChangeObserver(
            this@HomeProfileFragment
        ))
        //收藏显示
        LiveEventBus
            .get<Any>("COLLECTION_SHOW")
            .observe(this@HomeProfileFragment,
                ParentFragmentObserver(
                    this@HomeProfileFragment
                ))

        // The countdown text is split on ':' and must have exactly four parts; only the first
        // three are compared with zero, so the fourth part never blocks the reset. Parts that are
        // not numbers make toInt throw NumberFormatException.
        LiveEventBus.get("KEY_ORDER_COUNT_DOWN", RCEvent.OrderCountDown::class.java).observeEvent(
            this@HomeProfileFragment
        ) {
            val timeString = it.time

            // An empty or null-equivalent string is ignored, and so is any string without four
            // parts; in both cases the card keeps its current state.
            if (!TextUtils.isEmpty(timeString)) {
                val elements = timeString.split(":")
                if (elements.size == 4) {
                    val hour = elements[0].toInt()
                    val minute = elements[1].toInt()
                    val second = elements[2].toInt()
                    // Example: "00:00:00:5" gives hour, minute and second as 0, so the
                    // pending-payment panel is hidden and the card is redrawn for the current
                    // tier.
                    if (hour == 0 && minute == 0 && second == 0) {
                        //隐藏倒计时View
                        binding.flToBePaid.setViewVisible(false)

                        // These three tier branches repeat the ones in updateUserView line for
                        // line; a change to one copy must be made in the other, or the card will
                        // look different after an expiry than after a normal refresh.
                        if (liverUser.value.isVip) {
                            if (liverUser.value.isLifeLongVip) {
                                //是终身VIP
                                binding.llFunctionBg.setViewVisible(false)
                                // Only the lifelong tier disables the footer and shrinks it to the
                                // 80dp dimension; the other tiers re-enable it at the 216dp
                                // dimension.
                                binding.layoutFooter.setEnabled(false)
                                binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg_disable)
                                // 获取 View 的当前布局参数
                                val layoutParams = binding.layoutFooter.layoutParams
                                // 修改高度为 px 值
                                layoutParams.height =
                                    resources.getDimensionPixelSize(R.dimen.dp_80dp)
                                // 应用新的布局参数
                                binding.layoutFooter.layoutParams = layoutParams

                                //显示角标
                                binding.imageFifth.setViewVisible(true)
                                //隐藏底部标题和图片
                                binding.subtitleText.setViewVisible(false)
                                //用户ID
                                binding.countText.setViewVisible(liverUser.value.isLogin)
                                // Unlike updateUserView, this path reads liverUser.value again for
                                // every field rather than taking one snapshot first.
                                binding.countText.text =
                                    "ID:${liverUser.value.uid}"
                                //底部时间
                                binding.footerText.setViewVisible(true)
                                binding.footerText.text = "到期时间：终身使用"
                                //设置文字颜色
                                binding.footerText.setTextColor(Color.parseColor("#FFFFFFFF"))
                                binding.priceText.text = "您已是终身会员,尊享全部特权"
                                binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
                                binding.dateText.visibility = View.GONE
                            } else {
                                //非终身vip
                                binding.llFunctionBg.setViewVisible(true)
                                binding.layoutFooter.setEnabled(true)
                                binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg)
                                // 获取 View 的当前布局参数
                                val layoutParams = binding.layoutFooter.layoutParams
                                // 修改高度为 px 值
                                layoutParams.height =
                                    resources.getDimensionPixelSize(R.dimen.dp_216dp)
                                // 应用新的布局参数
                                binding.layoutFooter.layoutParams = layoutParams
                                //显示角标
                                binding.imageFifth.setViewVisible(true)
                                //显示底部标题和图片
                                binding.subtitleText.setViewVisible(true)
                                //用户ID
                                binding.countText.setViewVisible(liverUser.value.isLogin)
                                binding.countText.text =
                                    "ID:${liverUser.value.uid}"
                                //底部时间
                                val date = liverUser.value.getVipDate()
                                binding.footerText.setViewVisible(true)
                                binding.footerText.text = "到期时间：$date"
                                //设置文字颜色
                                binding.footerText.setTextColor(Color.parseColor("#CCFFFFFF"))
                                binding.priceText.text = "升级终身VIP"
                                binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
                                binding.dateText.visibility = View.VISIBLE
                            }
                        } else {
                            //非vip
                            binding.llFunctionBg.setViewVisible(true)
                            binding.layoutFooter.setEnabled(true)
                            binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg)
                            // 获取 View 的当前布局参数
                            val layoutParams = binding.layoutFooter.layoutParams
                            // 修改高度为 px 值
                            layoutParams.height =
                                resources.getDimensionPixelSize(R.dimen.dp_216dp)
                            // 应用新的布局参数
                            binding.layoutFooter.layoutParams = layoutParams
                            //隐藏角标
                            binding.imageFifth.setViewVisible(false)
                            //显示底部标题和图片
                            binding.subtitleText.setViewVisible(true)
                            binding.footerText.text = "畅享全部高级会员权益"
                            binding.footerText.setViewVisible(true)
                            //设置文字颜色
                            binding.footerText.setTextColor(Color.parseColor("#CCFFFFFF"))
                            binding.priceText.text = "新人解锁VIP"
                            binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
                            binding.dateText.visibility = View.VISIBLE
                        }
                        // Runs after the redraw so the subtitle pulse follows whether the footer
                        // is visible at that moment.
                        updateDiscountAnimation()
                    }
                }
            }
        }

        // Requests fresh basic info; the updateUserView call that follows renders whatever
        // liverUser.value holds right now.
        mineViewModel.updateBasicInfo()

        updateUserView()
    }

    /**
     * Renders in three steps: decide on the pending-payment prompt, lay out the footer card for
     * the VIP tier, then fill in the nickname and avatar. The local liverUser is a single snapshot
     * of liverUser.value and shadows the property for the rest of the method.
     */
    fun updateUserView() {
        val binding = this.binding as ContentMainBinding
        val liverUser = liverUser.value

        // Sets the badge early; each tier branch below then sets it again.
        binding.imageFifth.setViewVisible(liverUser.isVip)

        // 终身VIP直接跳过弹窗
        val vipPackage = AppPreferences.vipPackage
        // The prompt is considered only for users who are not lifelong VIP, who have a stored
        // package (packageId not 0) and whose package has selectCoupon set. Otherwise the pending
        // panel is hidden.
        if (!liverUser.isLifeLongVip && vipPackage.packageId != 0 && vipPackage.selectCoupon) {
            if (AppPreferences.paymentPromptEnabled) {
                // 未支付过套餐包的提醒
                val dialog = RecognizeApp.instance.dataModel.value
                // A null dataModel value skips the dialog silently because of the safe call.
                dialog?.showDialog("我的", childFragmentManager, "mine")
            } else {
                //是否弹出待支付弹窗
                var isToBePaid: Boolean = AppPreferences.mineTip
                // When the prompt is off, mineTip decides whether the pending panel replaces the
                // feature bar.
                if (isToBePaid) {
                    binding.llFunctionBg.setViewVisible(false)
                    binding.flToBePaid.setViewVisible(true)
                    // The price is originalAmount truncated to Int minus 220, e.g. 298.0 gives
                    // "78元". onSearchClick2 charges originalAmount - 220, so the two figures must
                    // change together.
                    binding.detailText.text =
                        "${AppPreferences.vipPackage.originalAmount.toInt() - 220}元"

                    // Pushing the saved pay way into the view model lets the payWay observer in
                    // bindData select the matching icon.
                    cashierViewModel.setPayWay(AppPreferences.payWay)
                }
            }
        } else {
            //正常状态显示
            binding.flToBePaid.setViewVisible(false)
        }

        // Decided before the tier branches run; those branches change the footer's size and
        // background but not its visibility.
        updateDiscountAnimation()

        //用户ID
        binding.countText.setViewVisible(liverUser.isLogin)
        binding.countText.text = "ID:${liverUser.uid}"
        // Enabled is reset to true first, and only the lifelong branch below disables it again.
        binding.layoutFooter.setEnabled(true)

        // Three tiers are handled. Lifelong: feature bar hidden, footer disabled at 80dp, subtitle
        // hidden, lifetime expiry text, dateText gone. Timed VIP: footer enabled at 216dp, expiry
        // from getVipDate, dateText visible. Non-VIP: badge hidden, promotional footer text,
        // dateText visible.
        if (liverUser.isVip) {
            if (liverUser.isLifeLongVip) {
                //是终身VIP
                binding.llFunctionBg.setViewVisible(false)
                binding.layoutFooter.setEnabled(false)
                binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg_disable)
                // 获取 View 的当前布局参数
                val layoutParams = binding.layoutFooter.layoutParams
                // 修改高度为 px 值
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_80dp)
                // 应用新的布局参数
                binding.layoutFooter.layoutParams = layoutParams

                //显示角标
                binding.imageFifth.setViewVisible(true)
                //隐藏底部标题和图片
                binding.subtitleText.setViewVisible(false)
                //用户ID
                binding.countText.setViewVisible(liverUser.isLogin)
                binding.countText.text = "ID:${liverUser.uid}"
                //底部时间
                binding.footerText.setViewVisible(true)
                binding.footerText.text = "到期时间：终身使用"
                //设置文字颜色
                binding.footerText.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.priceText.text = "您已是终身会员,尊享全部特权"
                binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.dateText.visibility = View.GONE
            } else {
                //非终身vip
                binding.llFunctionBg.setViewVisible(true)
                binding.layoutFooter.setEnabled(true)
                binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg)
                // 获取 View 的当前布局参数
                val layoutParams = binding.layoutFooter.layoutParams
                // 修改高度为 px 值
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_216dp)
                // 应用新的布局参数
                binding.layoutFooter.layoutParams = layoutParams
                //显示角标
                binding.imageFifth.setViewVisible(true)
                //显示底部标题和图片
                binding.subtitleText.setViewVisible(true)
                //用户ID
                binding.countText.setViewVisible(liverUser.isLogin)
                binding.countText.text = "ID:${liverUser.uid}"
                //底部时间
                val date = liverUser.getVipDate()
                binding.footerText.setViewVisible(true)
                binding.footerText.text = "到期时间：$date"
                //设置文字颜色
                binding.footerText.setTextColor(Color.parseColor("#CCFFFFFF"))
                binding.priceText.text = "升级终身VIP"
                binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.dateText.visibility = View.VISIBLE
            }
        } else {
            //非vip
            binding.llFunctionBg.setViewVisible(true)
            binding.layoutFooter.setEnabled(true)
            binding.layoutFooter.setBackgroundResource(R.drawable.home_user_bg)
            // 获取 View 的当前布局参数
            val layoutParams = binding.layoutFooter.layoutParams
            // 修改高度为 px 值
            layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_216dp)
            // 应用新的布局参数
            binding.layoutFooter.layoutParams = layoutParams
            //隐藏角标
            binding.imageFifth.setViewVisible(false)
            //显示底部标题和图片
            binding.subtitleText.setViewVisible(true)
            binding.footerText.text = "畅享全部高级会员权益"
            binding.footerText.setViewVisible(true)
            //设置文字颜色
            binding.footerText.setTextColor(Color.parseColor("#CCFFFFFF"))
            binding.priceText.text = "新人解锁VIP"
            binding.priceText.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.dateText.visibility = View.VISIBLE
        }

        // 修改用户信息
        if (liverUser.isRealLogin) {
            // Profile details use isRealLogin, while ID visibility above uses isLogin, so the two
            // checks can disagree.
            binding.tagText.text = liverUser.getNickName()
            ImageLoader.loadImage(binding.imageThird, liverUser.head_portrait, R.drawable.icon_profile_default_header)
        } else {
            // An empty URL is passed, so the loader falls back to the default header drawable.
            ImageLoader.loadImage(binding.imageThird, "", R.drawable.icon_profile_default_header)
            binding.tagText.text = getText(R.string.mine_default_name)
        }
    }

    /**
     * Pulses subtitleText on both axes from 1 to 0.9 and back every 1200 ms with a linear speed,
     * repeating forever. The pulse runs only while layoutFooter is visible and is cancelled when
     * it is not.
     */
    fun updateDiscountAnimation() {
        val binding = this.binding as ContentMainBinding
        if (binding.layoutFooter.isViewVisible()) {
            // Both animators are rebuilt if either one is null, so the X and Y pulses are created
            // as a pair.
            if (scaleYAnimator == null || scaleXAnimator == null) {
                scaleYAnimator =
                    ObjectAnimator.ofFloat(binding.subtitleText, View.SCALE_Y, 1f, 0.9f, 1f)
                        .setDuration(1200).apply {
                            repeatCount = ValueAnimator.INFINITE
                        }
                scaleXAnimator =
                    ObjectAnimator.ofFloat(binding.subtitleText, View.SCALE_X, 1f, 0.9f, 1f)
                        .setDuration(1200).apply {
                            repeatCount = ValueAnimator.INFINITE
                        }
                scaleYAnimator?.interpolator = LinearInterpolator()
                scaleXAnimator?.interpolator = LinearInterpolator()
            }
            scaleYAnimator?.start()
            scaleXAnimator?.start()
        } else {
            scaleYAnimator?.cancel()
            scaleXAnimator?.cancel()

        }
    }

    /**
     * This layout must produce ContentMainBinding, because every cast in this class depends on it.
     */
    override fun getLayoutId(): Int {
        return R.layout.content_main
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun onEditClick() {
        // Logged-in users open the edit screen, and the needRefreshAfterEdit flag is set. Other
        // users are tracked as a login click and routed to the login page.
        if (this.liverUser.value.isRealLogin) {
            val liverUser = this.liverUser.value
            val config = RectificationConfig.from(betterActivity)
                .setLoginType(
                    if (liverUser.accounttype == "1") {
                        // An accounttype of exactly "1" selects phone-number login; any other
                        // value, including an empty one, selects WeChat login.
                        RectificationConfig.LoginType.PHONE_NUMBER
                    } else {
                        RectificationConfig.LoginType.WE_CHAT
                    }
                )
                .setUrlHttpBase(ApiUrls.urlHttpBase)
                .setParam(
                    DeviceUtils.getMd5DeviceId(),
                    "29517E8E0311DBBD91B230347F2CBB589DCE9E2B26EE7A9EFFA40ADAF053957E771D14094AB02934",
                    liverUser.usertoken,
                    liverUser.username
                )

            // The current nickname is passed under the "nick_name" extra so the edit screen can
            // prefill it.
            val intent = Intent(betterActivity, RectificationEditDataActivity::class.java)
            intent.putExtra("nick_name", this.liverUser.value.getNickName())
            betterActivity.startActivity(intent)
            // Set after the launch, so the next onResume, on return from editing, calls
            // updateBasicInfo.
            needRefreshAfterEdit = true
        } else {
            SensorsEventTracker.trackClick(
                trackPageName = "我的",
                name = "登录"
            )
            ARouter.getInstance().build("/app/login").navigation(betterActivity)
        }
    }

    /**
     * Opens checkout for the pending order: it syncs the pay way, sets tracking labels, records a
     * cashier event, then starts payment with the discounted package.
     */
    override fun onSearchClick2() {
        cashierViewModel.setPayWay(AppPreferences.payWay)
        // placeholder2 is sent to trackCashier as the source label just below, and placeholder1 is
        // cleared.
        PendingTexts.placeholder2 = "我的-未支付提醒"
        PendingTexts.placeholder1 = ""
        if (!TextUtils.isEmpty(PendingTexts.placeholder2)) {
            SensorsEventTracker.trackCashier(
                "未支付收银台",
                PendingTexts.placeholder2,
                PendingTexts.placeholder3
            )
        }
        // The package returned by AppPreferences.vipPackage is changed in place: currentAmount
        // becomes originalAmount - 220, e.g. 298 to 78, and selectCoupon is set to true before
        // startPay receives it.
        cashierViewModel.startPay(
            AppPreferences.vipPackage.apply {
                // 减去优惠金额
                currentAmount = originalAmount - 220
                selectCoupon = true
            },
            isDeserve = true,
            title = "未支付收银台"
        )
    }

    /**
     * Selects WeChat in both places: the view model updates the icons now, and the preference is
     * what onResume and updateUserView restore later.
     */
    override fun onMoreClick2() {
        cashierViewModel.setPayWay(RCPayWay.WECHAT)
        AppPreferences.payWay = RCPayWay.WECHAT
    }

    /**
     * Same as onMoreClick2, but it selects Ali.
     */
    override fun onRefresh() {
        cashierViewModel.setPayWay(RCPayWay.ALI)
        AppPreferences.payWay = RCPayWay.ALI
    }

    /**
     * placeholder3 is read as the third tracking argument in onSearchClick2. The source label sent
     * to the cashier depends on whether the user is already VIP (renew) or not (open).
     */
    override fun onHotToolsChanged() {
        PendingTexts.placeholder3 = "我的"
        if (this.liverUser.value.isVip) {
            RouterUtils.openVipCashier(betterActivity, "我的-立即续费")
        } else {
            RouterUtils.openVipCashier(betterActivity, "我的-开通会员")
        }
    }

    /**
     * Holds the midnight countdown from startCountDown; it is separate from TimerState.timer,
     * which runs the order countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    private var startY = 0f   // 手指开始触摸的Y坐标
    private var startX = 0f // 手指开始触摸的X坐标
    private var startTime = 0L // 手指开始触摸的时间

    /**
     * Closes the activity on a quick downward swipe. ACTION_DOWN records the start point and time,
     * and ACTION_UP measures the movement; moves in between are ignored. Example: down at
     * (100,200), up at (120,400) 300 ms later gives deltaY 200 and deltaX 20, which passes all
     * three tests.
     */
    override fun onInterceptTouch(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指开始触摸屏幕时记录开始触摸的坐标和时间
                    startTime = System.currentTimeMillis()
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    // 计算手指向下和向右移动的距离
                    val deltaY = event.y - startY
                    // deltaX is signed, so any leftward movement meets the under-250 test.
                    val deltaX = event.x - startX

                    // 快速向下滑动超过指定距离时关闭页面
                    if (deltaY > 150f && deltaX < 250f && System.currentTimeMillis() - startTime < 500) {
                        betterActivity.finish()
                    }
                }
            }
        }
        // Always returns false, so events still reach the child views even when the page is
        // closing.
        return false
    }

    /**
     * Counts down to midnight using DateUtils.millisUntilMidnight, updating every 100 ms. The
     * previous timer is cancelled first, so repeated onResume calls never leave two timers writing
     * the same views.
     */
    fun startCountDown() {
        countDownTimer?.cancel() // 取消当前的计时器
        val timeInMillis = DateUtils.millisUntilMidnight

        countDownTimer = object : CountDownTimer(timeInMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                val timeString = DateUtils.formatCountdownHour(millisUntilFinished)
                if (!TextUtils.isEmpty(timeString)) {
                    val elements = timeString.split(":")
                    // Only a four-part string updates the views; anything else leaves the last
                    // shown values in place.
                    if (elements.size == 4) {
                        val hours = elements[0]
                        val minutes = elements[1]
                        val seconds = elements[2]
                        val sss = elements[3]

                        // The binding is read on every tick, and this timer is cancelled only in
                        // onDestroy, not in onPause.
                        val binding = this@HomeProfileFragment.binding as ContentMainBinding
                        binding.captionText.text = hours
                        binding.noteText.text = minutes
                        binding.actionText.text = seconds
                        binding.authorText.text = sss
                    }
                }
            }

            // Starting again at midnight turns this into a daily cycle, each run lasting until the
            // next midnight.
            override fun onFinish() {
                // 倒计时完成后重新启动倒计时
                startCountDown()
            }
        }.start()
    }

    /**
     * Only the midnight timer is cancelled here; onPause already cancels the order timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消计时器
        countDownTimer?.cancel()
    }

    /**
     * With a stored package, the time since TimerState.startTime is subtracted from timestamp and
     * the pause moment is saved in longPreference. Example: a timestamp of 10,800,000 with the
     * timer started 600,000 ms ago leaves 10,200,000. Without a package, all order state is reset.
     * The order timer is cancelled in both cases.
     */
    override fun onPause() {
        super.onPause()
        if (AppPreferences.vipPackage.packageId != 0) {
            val newTs = System.currentTimeMillis() - TimerState.startTime
            AppPreferences.timestamp -= newTs
            AppPreferences.longPreference =
                System.currentTimeMillis()
        } else {
            //清除倒计时
            val timeString = DateUtils.formatCountdownHour(0L)
            RCEvent.OrderCountDown(timeString)
            AppPreferences.timestamp = 0L
            AppPreferences.longPreference = 0L
            AppPreferences.vipPackage = VipPackage()
            AppPreferences.enabledFlag = false
            AppPreferences.promoDismissed = false
        }
        TimerState.timer?.cancel()
    }

    /**
     * Tracks the page view, reloads basic info if an edit happened, requests user info, restores
     * the WeChat icon, rebuilds the order countdown and restarts the midnight countdown.
     */
    override fun onResume() {
        super.onResume()

        SensorsEventTracker.trackView(
            trackPageName = "我的"
        )

        if (needRefreshAfterEdit) {
            needRefreshAfterEdit = false
            mineViewModel.updateBasicInfo()
        }
        mineViewModel.updateUserInfo()
        (binding as ContentMainBinding).imageSecond.isSelected = AppPreferences.payWay == RCPayWay.WECHAT

        val lifeTs = AppPreferences.longPreference
        // When a pause time was saved, the time spent away is subtracted: 10,200,000 remaining
        // with 200,000 ms away leaves 10,000,000. With no saved pause time, the countdown starts
        // fresh at three hours, 10,800,000 ms.
        val newTs = if (lifeTs != 0L) {
            val newTs = System.currentTimeMillis() - lifeTs
            AppPreferences.timestamp -= newTs
            AppPreferences.timestamp
        } else {
            // 三小时倒计时
            AppPreferences.timestamp = 3 * 3600 * 1000L
            AppPreferences.timestamp
        }

        // The order timer runs only with a stored package and time still left. startTime is set so
        // that the next onPause can measure elapsed time. Otherwise the same reset as in onPause
        // clears timestamp, longPreference, the package and both flags.
        if (AppPreferences.vipPackage.packageId != 0 && newTs > 0L) {
            //设置倒计时
            TimerState.timer?.cancel()
            TimerState.timer = OrderCountDownTimer(newTs)
            TimerState.timer?.start()
            TimerState.startTime = System.currentTimeMillis()
        } else {
            //清除倒计时
            val timeString = DateUtils.formatCountdownHour(0L)
            RCEvent.OrderCountDown(timeString)
            AppPreferences.timestamp = 0L
            AppPreferences.longPreference = 0L
            AppPreferences.vipPackage = VipPackage()
            AppPreferences.enabledFlag = false
            AppPreferences.promoDismissed = false
        }

        // Runs on every resume; startCountDown cancels any earlier timer before creating a new
        // one.
        startCountDown()
    }

    companion object {
        const val defaultIndex = 0
    }
}
