/*
 * WXEntryActivity is the entry point the WeChat Open SDK opens to return a sign-in result.
 * onCreate builds the API and passes the launching intent to handleIntent, which calls back into
 * onReq or onResp on this activity. onResp turns the result into a local broadcast, shows a toast
 * for each failure kind, and then closes the activity. Any local receiver registered for the
 * action string gets the auth code.
 */
package com.teldabex.tibetanlanguage.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.ocr.util.showToast
import app.settings.AppPreferences

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity() , IWXAPIEventHandler{

    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window goes full screen before anything is shown, since the activity only relays a
        // result and closes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        wxApi = WXAPIFactory.createWXAPI(this, AppPreferences.wxAppId,false)
        // handleIntent dispatches the launching intent to onReq or onResp below.
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.d("TAG", "onReq() called with: baseReq = [$baseReq]")
    }

    override fun onResp(baseResp: BaseResp) {
        // One intent is built for every outcome; only a successful SendAuth response adds anything
        // to it.
        val intent = Intent("com.teldabex.tibetanlanguage.wechatcode")
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A success that is not a SendAuth.Resp still broadcasts, but with no "code"
                // extra.
                if (baseResp is SendAuth.Resp){
                    intent.putExtra("code",baseResp.code)
                }
            }
            // Cancel, denial and any other error code each show their own toast and add no extra.
            BaseResp.ErrCode.ERR_USER_CANCEL -> ("用户取消登录").showToast()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ("用户拒绝授权").showToast()
            else -> ("登录失败").showToast()
        }
        // The broadcast is sent in every case, so a receiver must check for a missing "code" to
        // detect failure.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // The activity finishes right after relaying, so it never lingers over the caller.
        finish()

    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The analytics helper is given each new intent, which is all this override does beyond
        // the superclass.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

}
