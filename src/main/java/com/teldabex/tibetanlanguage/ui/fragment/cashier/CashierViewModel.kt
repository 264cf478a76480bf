/*
 * Drives a VIP purchase checkout. startPay creates an order on the server and records an order
 * analytics event, then hands payment to the Alipay SDK or the WeChat SDK according to the current
 * payWay. Outcomes arrive as RCEvent.EventPayResult posts on the KEY_PAY_RESULT bus key. The
 * observer registered in init turns each one into a payment analytics event and, on success,
 * confirms the order with the server, which updates the user and preferences. The isPaying flag
 * links the two halves: startPay sets it once an order exists, and the observer ignores events
 * while it is false and clears it after handling one.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.UserApi
import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import app.core.common.util.ObserverAdapter
import app.util.PendingTexts
import app.util.SensorsEventTracker
import app.util.resolvePath
import app.ocr.util.executeIo
import app.ocr.util.observeEvent
import com.alipay.sdk.app.PayTask
import com.teldabex.tibetanlanguage.global.PackageForever
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCPayResult
import com.teldabex.tibetanlanguage.model.bean.RCPayStatus
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.garsalix.frame.base.BaseViewModel
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdCurrency
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdOrder
import com.hudun.sensors.bean.HdPaidPlatform
import com.hudun.sensors.bean.HdPayment
import com.hudun.sensors.bean.HdPaymentResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.teldabex.tibetanlanguage.router.Router
import java.util.Vector
import kotlinx.coroutines.launch

/**
 * Holds a Context for its whole life. The constructor casts it to LifecycleOwner and the Alipay
 * path casts it to Activity, so it must be an Activity that is also a LifecycleOwner, or those
 * casts throw ClassCastException.
 */
@SuppressLint("StaticFieldLeak")
class CashierViewModel(
    var context: Context,
    private var userRepository: UserApi,
    var user: RCLiveUser,
) : BaseViewModel() {

    /**
     * True from the moment the server returns an order until the next pay-result event is handled;
     * result events that arrive while it is false are ignored by the observer.
     */
    var isPaying = false

    /**
     * Emits true after the server confirms a successful order; nothing in this class posts false.
     */
    private val _purchaseSuccessData: MutableLiveData<Boolean> = MutableLiveData()
    val purchaseSuccess: LiveData<Boolean> = _purchaseSuccessData

    /**
     * Chosen payment method. It starts as WECHAT and is read with !! when startPay calls the
     * server, so it must stay non-null.
     */
    private val _payWayData = MutableLiveData<RCPayWay>()
    val payWay: LiveData<RCPayWay> = _payWayData

    /**
     * Copied from startPay's arguments so the observer can build the same cashier title for the
     * payment event as was used for the order event.
     */
    private var isPageCashier: Boolean = true
    private var cashierTitle: String? = ""

    /**
     * Package of the most recent startPay call. The observer reads it to label the payment event,
     * so it must be set before a payment is launched.
     */
    var selectedPackage: VipPackage = PackageForever

    init {
        _payWayData.value = RCPayWay.WECHAT

        // The observation is tied to the context's lifecycle, so it stops when that owner is
        // destroyed, not when this view model is cleared.
        LiveEventBus
            .get(RCEvent.KEY_PAY_RESULT, RCEvent.EventPayResult::class.java)
            .observeEvent(context as LifecycleOwner) {
                Log.v("checkLyc", "RCEvent.KEY_PAY_RESULT")
                if (isPaying) {
                    val sensorsTracker = SensorsEventTracker.instance
                    val hd_order_id = it.orderId
                    val hd_suit_id = selectedPackage.packageId.toString()
                    val hd_cashier_name = resolvePath()
                    // Same precedence as in startPay: an explicit title wins, otherwise
                    // isPageCashier picks the page or popup cashier label.
                    val hd_cashier_title = when {
                        !cashierTitle.isNullOrEmpty() -> cashierTitle!!
                        isPageCashier -> "页面收银台"
                        else -> "弹窗收银台"
                    }
                    // Package ids 790 and 791 get their own label prefixes, and every other id
                    // falls back to the third. The amount is truncated, so a currentAmount of 29.9
                    // gives the prefix followed by 29.
                    val hd_sku = when (selectedPackage.packageId) {
                        790 -> "月" + selectedPackage.currentAmount.toInt()
                        791 -> "两年" + selectedPackage.currentAmount.toInt()
                        else -> "终身" + selectedPackage.currentAmount.toInt()
                    }
                    val hd_original_amount = selectedPackage.currentAmount
                    // Every status other than SUCCESS, including CANCEL, is reported as a failed
                    // payment.
                    val hd_result = if (it.status == RCPayStatus.SUCCESS) {
                        HdPaymentResult.Success
                    } else {
                        HdPaymentResult.Fail
                    }
                    // Compared by value; any method that is not WeChat is reported as Alipay.
                    val hd_paid_platform = if (it.payWay.value == RCPayWay.WECHAT.value) {
                        HdPaidPlatform.WeChatPay
                    } else {
                        HdPaidPlatform.Alipay
                    }
                    // The subitem is reported only when a source has been recorded in
                    // PendingTexts. Otherwise it is null and the setter below is skipped.
                    val hd_subitem = when {
                        PendingTexts.subitemSource.isNullOrEmpty() -> null
                        else -> PendingTexts.subitem
                    }
                    val hd_currency = HdCurrency.CNY

                    Log.v(
                        "orderRain",
                        " trackPayment  orderno:$hd_order_id"
                                + "  packageType:$hd_suit_id" + "   cny" + hd_currency + "   originalPrice" + hd_original_amount
                                + "  hd_result:" + hd_result + "  hd_paid_platform:" + hd_paid_platform + " paidPrince" + hd_original_amount)
                    // A missing A/B group falls back to "A", so every tracked event carries a
                    // group.
                    var abTest = AppPreferences.stringPreference
                    if (abTest.isNullOrEmpty()) {
                        abTest = "A"
                    }

                    // Analytics failures are caught and printed, so they cannot stop the order
                    // confirmation or the isPaying reset that follow.
                    try {
                        val hdPayment = HdPayment()
                        hdPayment.setHd_order_id(hd_order_id)
                        hdPayment.setHd_sku(hd_sku)
                        hdPayment.setHd_suit_id(hd_suit_id)
                        hdPayment.setHd_currency(hd_currency)
                        hdPayment.setHd_paid_platform(hd_paid_platform)
                        hdPayment.setHd_original_amount(hd_original_amount)
                        hdPayment.setHd_paid_amount(hd_original_amount)
                        hdPayment.setHd_result(hd_result)
                        hdPayment.setHd_cashier_name(hd_cashier_name)
                        hdPayment.setHd_cashier_title(hd_cashier_title)
                        if (!hd_subitem.isNullOrEmpty()) {
                            hdPayment.setHd_subitem(hd_subitem)
                        }
                        // This local tracker from the factory shadows the one declared above, and
                        // it is the one that sends the event.
                        val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
                        val contextProperties = HdContextProperties()
                        val events = Vector<HdEvent>()
                        events.add(HdEvent.Payment)
                        contextProperties.setProperty(ContextProperty.AB, events, abTest)
                        sensorsTracker.trackPayment(hdPayment, 0, contextProperties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Success confirms the order with the server; a blank string is sent if the
                    // event has no order id.
                    when (it.status) {
                        RCPayStatus.SUCCESS -> {
                            Log.v("checkLyc", "pay")
                            val orderNo = it.orderId.orEmpty()
                            viewModelScope.launch {
                                executeRequest(true) {
                                    Log.v("checkLyc", "orderNo = $orderNo")
                                    userRepository.payOrder(orderNo)
                                }.map {
                                    // Runs with the confirmation response. The user is replaced by
                                    // the returned userinfo, and the pending lifetime-package
                                    // preferences written in startPay are reset to their defaults.
                                    AppContextHolder.showToast("购买成功")
                                    user.value = it.userinfo
                                    _purchaseSuccessData.value = true
                                    AppPreferences.vipPackage = VipPackage()
                                    AppPreferences.enabledFlag = false
                                    AppPreferences.purchasePending = false
                                }
                            }
                        }
                        else -> {
                            // Cancel and failure only surface the status message; the pending
                            // preferences set in startPay for a lifetime package stay in place.
                            postErrorMessage(it.status.message)
                        }
                    }
                    // Cleared synchronously, before the launched confirmation finishes, so a
                    // second event for the same order is ignored.
                    isPaying = false
                }
            }
    }

    /**
     * Changes which SDK the next startPay uses and which method is sent to the server when the
     * order is created.
     */
    fun setPayWay(payWay: RCPayWay) {
        _payWayData.value = payWay
    }

    /**
     * Entry point for a purchase. isPage and title only shape the cashier title sent to analytics.
     */
    fun startPay(
        vipPackage  : VipPackage,
        isPage: Boolean = false,
        isDeserve: Boolean = false,
        title : String = ""
    ) {
        // A user who is not really logged in is sent to the login route, and no order is created.
        if(!user.value!!.isRealLogin) {
            Router.build("/app/login").navigation(context)
            return
        }

        // Lifetime VIPs are stopped here with a toast, before selectedPackage or any preference
        // changes.
        var currentUser= AppPreferences.user
        if (currentUser.isLifeLongVip){
            AppContextHolder.showToast("您已是终身VIP,无需再购买。");
            return
        }
        selectedPackage = vipPackage
        // Only a package whose title matches the lifetime title is stored as pending; these flags
        // are reset when the observer sees a successful payment.
        if (vipPackage.title=="终身会员"){
            AppPreferences.vipPackage = vipPackage
            AppPreferences.enabledFlag = true
            AppPreferences.purchasePending = true
        }
        // The server is asked to charge currentAmount when a coupon is selected and originalAmount
        // otherwise. For example, an original price of 98 with a coupon price of 68 charges 68.
        var count = if (vipPackage.selectCoupon) vipPackage.currentAmount else vipPackage.originalAmount
        this.isPageCashier = isPage
        this.cashierTitle = title
        viewModelScope.launch {
            executeRequest(
                true
            ) { userRepository.startPay(count, vipPackage.packageId, payWay.value!!,vipPackage.couponCode) }.map { payTypeBean ->
                isPaying = true
                // Used below for the click events of both payment branches; the tracker inside the
                // try block is a separate local.
                val sensorsTracker = SensorsEventTracker.instance
                val hd_order_id = payTypeBean.orderno
                val hd_suit_id = vipPackage.packageId.toString()
                val hd_cashier_name = resolvePath()
                // Same title precedence as the observer, but read from the arguments rather than
                // the stored fields.
                val hd_cashier_title=when{
                    title.isNotEmpty() -> title
                    isPage -> "页面收银台"
                    else -> "弹窗收银台"
                }
                val hd_original_amount = vipPackage.currentAmount
                val hd_sku = when (vipPackage.packageId) {
                    790 -> "月" + vipPackage.currentAmount.toInt()
                    791 -> "两年" + vipPackage.currentAmount.toInt()
                    else -> "终身" + vipPackage.currentAmount.toInt()
                }
                val hd_currency = HdCurrency.CNY


                // Same subitem rule as the observer.
                val hd_subitem = when {
                    PendingTexts.subitemSource.isNullOrEmpty() -> null
                    else -> PendingTexts.subitem
                }

                Log.v(
                    "orderRain",
                    "trackOrder   orderno:$hd_order_id"
                            + "  packageType:$hd_suit_id" + "   cny" + hd_currency + "   originalPrice" + hd_original_amount + "   paidPrince" + hd_original_amount)
                var abTest = AppPreferences.stringPreference
                if (abTest.isNullOrEmpty()) {
                    abTest = "A"
                }

                // Order tracking uses the Order event type. As in the observer, both original and
                // paid amounts come from currentAmount, and any exception is only printed.
                try {
                    val hdOrder = HdOrder()
                    hdOrder.hd_sku=hd_sku
                    hdOrder.hd_order_id=hd_order_id
                    hdOrder.hd_suit_id=hd_suit_id
                    hdOrder.hd_currency=hd_currency
                    hdOrder.hd_original_amount=hd_original_amount
                    hdOrder.hd_paid_amount=hd_original_amount
                    hdOrder.hd_cashier_name=hd_cashier_name
                    hdOrder.hd_cashier_title=hd_cashier_title
                    if (!hd_subitem.isNullOrEmpty()){
                        hdOrder.hd_subitem=hd_subitem
                    }
                    val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
                    val contextProperties= HdContextProperties()
                    val events= Vector<HdEvent>()
                    events.add(HdEvent.Order)
                    contextProperties.setProperty(
                        ContextProperty.AB,events,abTest
                    )
                    sensorsTracker.trackOrder(hdOrder,0,contextProperties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Remembers the method in preferences before dispatching on it.
                if (payWay.value != null) {
                    AppPreferences.payWay = payWay.value!!
                }
                // A null method reaches the empty branch and starts no SDK, leaving isPaying true.
                when(payWay.value){
                    RCPayWay.ALI->{
                        sensorsTracker.trackClickDefaults("页面收银台",null,null,"支付宝");
                        // The Alipay SDK call blocks, so it runs inside executeIo, and its result
                        // map is wrapped in RCPayResult.
                        viewModelScope.launch {
                            executeRequest {
                                executeIo {
                                    val aliPay = PayTask(context as Activity)
                                    val map = aliPay.payV2(payTypeBean.paygateway,true)
                                    RCPayResult(map)
                                }
                            }.map {
                                val orderno = payTypeBean.orderno
                                // resultStatus "9000" is posted as SUCCESS, "6001" as CANCEL, and
                                // any other status as FAIL, all on the bus key that the init
                                // observer handles.
                                if (it.resultStatus == "9000") {
                                        Log.v("checkLyc", "aliPay-9000")
                                        LiveEventBus
                                            .get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                                            .post(
                                                RCEvent.EventPayResult(
                                                    orderno,
                                                    payWay = RCPayWay.ALI,
                                                    status = RCPayStatus.SUCCESS
                                                )
                                            )

                                } else if (it.resultStatus == "6001") {
                                    Log.v("checkLyc", "aliPay-6001")
                                    LiveEventBus
                                        .get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                                        .post(
                                            RCEvent.EventPayResult(
                                                orderno,
                                                payWay = RCPayWay.ALI,
                                                status = RCPayStatus.CANCEL
                                            )
                                        )
                                } else {
                                    Log.v("checkLyc", "aliPay-RCPayStatus.FAIL")
                                    LiveEventBus
                                        .get<RCEvent.EventPayResult>(RCEvent.KEY_PAY_RESULT)
                                        .post(
                                            RCEvent.EventPayResult(
                                                orderno,
                                                payWay = RCPayWay.ALI,
                                                status = RCPayStatus.FAIL
                                            )
                                        )
                                }
                            }
                        }
                    }
                    // This branch posts no result event itself. The request is handed to the
                    // WeChat app, and isPaying stays true until a KEY_PAY_RESULT event arrives.
                    RCPayWay.WECHAT->{
                        sensorsTracker.trackClickDefaults("页面收银台",null,null,"微信");

                        viewModelScope.launch {
                            executeRequest(true){
                                val appurl = payTypeBean.payappurl
                                    val api = WXAPIFactory.createWXAPI(
                                        context,
                                        appurl.`appid`
                                    )
                                    val weChatPayInstance = ObserverAdapter.instance
                                    // Without WeChat installed, the block returns after a toast
                                    // and nothing is sent, so isPaying stays true.
                                    if (!api.isWXAppInstalled) {
                                        AppContextHolder.showToast("没有安装微信")
                                        return@executeRequest
                                    }
                                    // Each PayReq field is copied from the payappurl returned with
                                    // the order.
                                    val req = PayReq()
                                    req.appId = appurl.`appid`
                                    req.partnerId = appurl.`partnerid`
                                    req.prepayId = appurl.`prepayid`
                                    req.nonceStr = appurl.`noncestr`
                                    req.timeStamp = appurl.`timestamp`
                                    req.packageValue = appurl.`package`
                                    req.sign = appurl.`sign`
                                    // extData carries the order number along with the request.
                                    req.extData = payTypeBean.orderno
                                    api.sendReq(req)
                            }
                        }
                    }
                    null -> {}
                }
            }
        }
    }
}
