/*
 * Starts a WeChat authorisation request. It resolves the app ID, stops with a message if WeChat is
 * not installed, marks the login as started, and sends a SendAuth request. The authorisation code
 * is not returned here.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.text.TextUtils
import app.settings.AppPreferences
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** 微信登录获取code **/
internal suspend fun LoginViewModel.weChatLoginCoroutine() {
    var appId = AppPreferences.wxAppId
    // When no ID is cached, it is fetched from the user API and stored, so later calls skip the
    // request.
    if (TextUtils.isEmpty(appId)) {
        appId = userRepository.getAppId().appid
        AppPreferences.wxAppId = appId
    }
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true)
    if (!api.isWXAppInstalled) {
        postErrorMessage("没有安装微信")
        return
    }
    // Runs only after the install check passes.
    onWeChatLoginStarted()
    api.registerApp(appId)
    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    req.state = "wechat_sdk_demo_test"
    api.sendReq(req)
}
