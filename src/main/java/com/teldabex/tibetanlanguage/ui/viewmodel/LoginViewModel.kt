/*
 * Runs the login screen's sign-in flows (WeChat, SMS-code phone login, image captcha and a
 * pre-init refresh) in coroutines and exposes status and captcha images through LiveData. For
 * WeChat, registerWeChatReceiver must run before the auth code arrives as a local broadcast; the
 * receiver passes the code to doWeChatLogin, which may switch to a virtual account's profile. A
 * successful WeChat login stores the user in the shared RCLiveUser, sets the login type, reports
 * success and closes the page. Open hooks let subclasses react to failures and to closing the
 * page.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.settings.AppPreferences
import app.network.api.UserApi
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCLoginType
import com.teldabex.tibetanlanguage.model.bean.RCUser
import com.garsalix.frame.base.BaseViewModel
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * context is cast to Activity when the page closes, so it must be one.
 */
open class LoginViewModel(
    val context: Context,
    val userRepository: UserApi,
    val user: RCLiveUser
) : BaseViewModel() {
    /**
     * Each mutable field is written here and exposed to observers through a read-only LiveData
     * alias of the same object.
     */
    val loginStatus = MutableLiveData<Int>()
    val loginStatusData: LiveData<Int> = loginStatus
    val captchaBitmap = MutableLiveData<Bitmap>()
    val captchaBitmapData: LiveData<Bitmap> = captchaBitmap
    /** The helpers (PhoneLoginRequest, PreInitUserBlock ...) read the signed-in user under this name. */
    val currentUser: RCLiveUser get() = user

    /**
     * Lazy, so registration and unregistration get the same receiver instance; intents without a
     * "code" extra are ignored.
     */
    private val weChatReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.getStringExtra("code")?.let { doWeChatLogin(it) }
            }
        }
    }

    /** 预初始化：刷新已登录用户的信息，未登录时按设备码静默登录 */
    fun preInit() {
        launchCoroutine { PreInitBlock(this@LoginViewModel).run() }
    }

    fun reportOneKeyLoginFailure() {
        // Records a failed login with an empty RCUser and an empty number.
        SensorsEventTracker.instance.trackLogin(RCUser(), HdLoginType.OneKeyLogin, "", "登陆失败",
            HdLoginResult.Fail)
    }

    /**
     * Throws ClassCastException if context is not an Activity.
     */
    open fun finishActivity() {
        (context as Activity).finish()
    }

    fun handleLoginSuccess(user: RCUser) {
        var loginType = HdLoginType.OneKeyLogin
        var loginNumber: String
        // Picks the tracked type and number from the stored login type: WECHAT reports wxAppId
        // under Weixin, VERIFY_CODE reports the username under Mobilephone, and any other type
        // keeps OneKeyLogin with the username.
        when (AppPreferences.loginType) {
            RCLoginType.VERIFY_CODE -> {
                loginNumber = AppPreferences.user.username
                loginType = HdLoginType.Mobilephone
            }
            RCLoginType.WECHAT -> {
                loginNumber = AppPreferences.wxAppId
                loginType = HdLoginType.Weixin
            }
            else -> loginNumber = AppPreferences.user.username
        }
        SensorsEventTracker.instance.trackLogin(user, loginType, loginNumber, "",
            HdLoginResult.Success)
        // Subscribers to KEY_LOGIN_SUCCESS receive the signed-in user.
        LiveEventBus.get<RCEvent.LoginSuccess>("KEY_LOGIN_SUCCESS").post(RCEvent.LoginSuccess(user))
    }

    fun registerWeChatReceiver() {
        // Only in-process broadcasts with this action reach the receiver; call
        // unregisterWeChatReceiver to remove it.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(weChatReceiver, IntentFilter("com.teldabex.tibetanlanguage.wechatcode"))
    }

    fun unregisterWeChatReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    /**
     * Only the error path is handled here: any error from weChatLoginCoroutine calls
     * onLoginFailed.
     */
    fun weChatLogin() {
        viewModelScope.launch {
            val result = executeRequest {
                weChatLoginCoroutine()
            }
            result.error?.let {
                onLoginFailed()
            }
        }
    }

    fun loadImageCode() {
        viewModelScope.launch { LoadImageCode(this@LoginViewModel).run() }
    }

    /**
     * Returns the request as a suspend lambda without running it; a null imageCode is passed as an
     * empty string.
     */
    fun sendSmsCodeRequest(account: String, imageCode: String?): suspend () -> RCApiData =
        { SendSmsCodeBlock(this, account, imageCode ?: "").run() }

    fun sendSmsCode(account: String, imageCode: String?, startCountTime: () -> Unit) {
        viewModelScope.launch { sendSmsCodeCoroutine(account, imageCode, startCountTime) }
    }

    /** Signs in with the SMS code; onLoggedIn closes the login page once the user is stored. */
    fun phoneLogin(account: String, smsCode: String, imageCode: String, onLoggedIn: () -> Unit) {
        viewModelScope.launch {
            // On success, PhoneLoginSuccess runs before onLoggedIn; on error, PhoneLoginFailure
            // receives the error.
            executeRequest(true) { PhoneLoginRequest(this@LoginViewModel, account, smsCode, imageCode)() }
                .map { PhoneLoginSuccess(this@LoginViewModel)(it); onLoggedIn() }
                .onError { PhoneLoginFailure(this@LoginViewModel)(it) }
        }
    }

    open fun onWeChatLoginStarted() {}
    open fun onLoginFailed() {}

    protected open fun doWeChatLogin(code: String) {
        viewModelScope.launch {
            val result = executeRequest {
                val updateUserProfileResp = userRepository.weChatLogin(code, "0", 1)
                // A user that needs a virtual account logs in again with the virtual account's token
                if (user.value.needBindVirtual() && updateUserProfileResp.isSuccess) {
                    // If the bind fails, the original WeChat response is kept, so login continues
                    // with the WeChat account.
                    val fetchUserByRoleResp = userRepository.virtualBindOpenId(
                        updateUserProfileResp.userinfo.username, 3)
                    if (fetchUserByRoleResp.isSuccess) {
                        userRepository.memprofile(updateUserProfileResp.userinfo.username,
                            fetchUserByRoleResp.userinfo.usertoken)
                    } else updateUserProfileResp
                } else updateUserProfileResp
            }
            // A failure calls the subclass hook and also records a tracking event.
            if (result.error != null) {
                onLoginFailed()
                reportOneKeyLoginFailure()
            } else {
                // When there is no error, the data is assumed to be non-null.
                val updateUserProfileResp = result.data!!
                // This must be set before handleLoginSuccess, which reads it to report Weixin with
                // wxAppId.
                AppPreferences.loginType = RCLoginType.WECHAT
                user.value = updateUserProfileResp.userinfo
                handleLoginSuccess(user.value)
                finishActivity()
            }
        }
    }
}
