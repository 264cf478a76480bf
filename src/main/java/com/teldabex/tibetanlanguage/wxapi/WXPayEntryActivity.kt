/*
 * WXPayEntryActivity receives WeChat Pay results from the WeChat Open SDK and republishes them on
 * the LiveEventBus channel "KEY_PAY_RESULT". Both onCreate and onNewIntent pass the current intent
 * to handleIntent, which calls back into onResp. onResp reads only responses of type 5 and maps
 * the error code to SUCCESS, CANCEL or FAIL. Each status is sent with the order id from the
 * response. The activity finishes after every response, whether it was handled or not.
 */
package com.teldabex.tibetanlanguage.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window

import app.settings.AppPreferences

import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCPayStatus
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar is removed before any content exists, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        wxApi = WXAPIFactory.createWXAPI(this,AppPreferences.wxAppId)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent rather than the one that first
        // launched the activity.
        setIntent(intent)
        // Re-running handleIntent lets a result that arrives at an already running instance still
        // reach onResp.
        wxApi.handleIntent(intent, this)
    }

    /**
     * Incoming requests are ignored; only responses matter here.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // 5 为微信支付回调
        if (baseResp.type == 5){
            // If the response is not a PayResp, the order id stays empty, so subscribers receive
            // "" as the id.
            var orderId = ""
            if (baseResp is PayResp) {
                // extData carries the order id back from the payment request, so subscribers can
                // match the result to their order.
                orderId = baseResp.extData
            }
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.v("checkLyc", "WX-BaseResp.ErrCode.ERR_OK")
                    // 支付成功
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").postDelay(
                        RCEvent.EventPayResult(
                            orderId,
                            RCPayWay.WECHAT,
                            RCPayStatus.SUCCESS
                        ), 1000L
                    )
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.v("checkLyc", "WX-BaseResp.ErrCode.ERR_USER_CANCEL")
                    // 用户取消
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").post(
                        RCEvent.EventPayResult(
                            orderId,
                            RCPayWay.WECHAT,
                            RCPayStatus.CANCEL
                        )
                    )
                }
                else -> {
                    // 这里都认为支付失败
                    Log.v("checkLyc", "WX-RCPayStatus.FAIL")
                    // Every error code other than OK and user-cancel, including auth denial, is
                    // published as FAIL.
                    LiveEventBus.get<RCEvent.EventPayResult>("KEY_PAY_RESULT").post(
                        RCEvent.EventPayResult(
                            orderId,
                            RCPayWay.WECHAT,
                            RCPayStatus.FAIL
                        )
                    )
                }
            }
        }
        // Finishing here in every case closes the activity whether a result was published or not.
        finish()
    }
}
