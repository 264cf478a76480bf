/*
 * Configures the phone-number auth SDK's one-key login page and carries out the login that
 * follows. The constructor registers a custom layout whose attach callback wires a WeChat button,
 * an exit button and last-used-login markers, then sets the page's look and its click and result
 * listeners. getLoginToken opens the page, oneKeyLogin exchanges a token through UserApi, and
 * dismissLoginPage closes the page. loginStatus2 reports outcomes: 1 when WeChat login starts, 2
 * on finish or failure. checkBox and protocolView hold SDK views only while the custom layout is
 * attached.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.settings.AppPreferences
import app.network.api.UserApi
import app.ui.dialog.PrivacyTipPopup
import app.ocr.viewmodel.AppContextHolder
import app.ocr.viewmodel.LoginAuthClickListener
import app.ocr.viewmodel.LoginCheckedListener
import app.ocr.viewmodel.OneKeyLoginCloseListener
import app.ocr.viewmodel.OneKeyLoginListener
import app.util.ViewShaker
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCLoginType
import com.teldabex.tibetanlanguage.utils.SecurityUtils
import com.google.gson.Gson
import com.mobile.auth.R as AuthR
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.teldabex.tibetanlanguage.router.Router
import kotlinx.coroutines.launch

/**
 * The class keeps the constructor Context in fields and in the lazy popup, which lint reports as a
 * possible leak; this annotation silences that check.
 */
@SuppressLint("StaticFieldLeak")
class RCLoginPresenter(
    mContext: Context,
    @JvmField val gson: Gson,
    userRepository: UserApi,
    user: RCLiveUser
) : LoginViewModel(mContext, userRepository, user) {
    /**
     * context2 and userRepository2 keep the constructor arguments for use in methods and callbacks
     * after construction.
     */
    private val context2 = mContext
    private val userRepository2 = userRepository
    val liveUser = user
    /**
     * Built on first use, which is the first WeChat tap while the agreement box is unchecked; the
     * cast needs context2 to be an AppCompatActivity at that moment.
     */
    val privacyPopup by lazy { PrivacyTipPopup(context2 as AppCompatActivity) }
    /**
     * 1 is posted by onWeChatLoginStarted, and 2 by finishActivity or onLoginFailed; assigning
     * value means these calls must run on the main thread.
     */
    val loginStatus2 = MutableLiveData<Int>()

    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    init {
        // The listener is bound to this presenter, so SDK results come back to its methods.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(context, OneKeyLoginListener(this))
        // Clears any XML or view configs registered earlier, so only the layout added below
        // applies to the page.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.layout_one_key_login_ext,
                    object : AbstractPnsViewDelegate() {
                        // Lookups wait until attach, because only then does rootView reach the
                        // whole window, including the SDK's protocol and checkbox views.
                        override fun onViewCreated(view: View) {
                            view.addOnAttachStateChangeListener(
                                object : View.OnAttachStateChangeListener {
                                    @SuppressLint("RtlHardcoded")
                                    override fun onViewAttachedToWindow(v: View) {
                                        protocolView =
                                            v.rootView.findViewById(AuthR.id.authsdk_protocol_view)
                                        // The confirm text shows only when the current user needs
                                        // a virtual bind, the same test that picks the request
                                        // path in oneKeyLogin.
                                        v.rootView.findViewById<TextView>(R.id.loginConfirm)?.setVisible(liveUser.value.needBindVirtual())
                                        checkBoxView =
                                            v.rootView.rootView.findViewById(AuthR.id.authsdk_checkbox_view)
                                        // The real CheckBox is the first child of the SDK's
                                        // checkbox container; the nullable cast yields null if
                                        // that child is missing.
                                        checkBox =
                                            checkBoxView?.getChildAt(0) as CheckBox?
                                        (protocolView?.layoutParams as RelativeLayout.LayoutParams?)?.apply {
                                            // Moves the protocol text below the SDK login button,
                                            // with a raw 60-pixel top margin.
                                            addRule(
                                                RelativeLayout.BELOW,
                                                AuthR.id.authsdk_login_view
                                            )
                                            topMargin = 60
                                        }
                                        findViewById(R.id.btn_wechat)
                                            ?.setOnSingleClick {
                                                // The checked-change listener is attached again on
                                                // every tap, so it is in place before the user ticks
                                                // the box.
                                                checkBox?.setOnCheckedChangeListener(
                                                    LoginCheckedListener(this@RCLoginPresenter)
                                                )
                                                // With no checkbox found, the tap does nothing; with
                                                // the box checked, it goes straight to weChatLogin.
                                                checkBox?.let {
                                                    // Agreement not accepted: shake the protocol text and show the privacy tip
                                                    if (!it.isChecked) {
                                                        protocolView?.apply {
                                                            ViewShaker.shake(this, 1f, 1f, 2f, 800)
                                                            // The popup is anchored to the checkbox and shifted
                                                            // left and up by the negated dimension offsets.
                                                            PopupWindowCompat.showAsDropDown(
                                                                privacyPopup,
                                                                it,
                                                                -AppContextHolder.appContext.resources.getDimensionPixelOffset(
                                                                    R.dimen.cl_0_dp
                                                                ),
                                                                -AppContextHolder.appContext.resources.getDimensionPixelOffset(
                                                                    R.dimen.cl_16_dp
                                                                ),
                                                                Gravity.START
                                                            )
                                                        }
                                                    } else weChatLogin()
                                                }
                                            }
                                        findViewById(R.id.img_exit_wechat)
                                            .setOnSingleClick {
                                                // Closes the SDK page only; loginStatus2 is left
                                                // unchanged.
                                                dismissLoginPage()
                                            }
                                        // Each of the three markers is visible only for its stored
                                        // type, so a saved type other than ONEKEY, PHONE or WECHAT
                                        // hides all three.
                                        val loginType = AppPreferences.loginType
                                        findViewById(R.id.old_login)
                                            .setVisible(loginType == RCLoginType.ONEKEY)
                                        findViewById(R.id.old_login3)
                                            .setVisible(loginType == RCLoginType.PHONE)
                                        findViewById(R.id.old_login2)
                                            .setVisible(loginType == RCLoginType.WECHAT)
                                    }

                                    override fun onViewDetachedFromWindow(v: View) {
                                        // Dropping the references keeps later code from touching
                                        // views that have left the window.
                                        protocolView = null
                                        checkBox = null
                                    }
                                })
                        }
                    })
                .build(),
        )
        // Privacy links come from SecurityUtils, and sizes and offsets come from dimension
        // resources, so the layout scales with screen density.
        mPhoneNumberAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", SecurityUtils.getUserAgreementUrl(context))
                .setAppPrivacyTwo("《隐私政策》", SecurityUtils.getPrivacyPolicyUrl(context))
                .setPrivacyBefore(AppContextHolder.appContext.resources.getString(R.string.one_key_txt))
                .setAppPrivacyColor(
                    "#FF34373B".toColorInt(),
                    "#FF4F8dFF".toColorInt()
                )
                .setLogoImgDrawable(AppContextHolder.appContext.resources.getDrawable(R.mipmap.ic_launcher_round))
                .setLogBtnToastHidden(true)
                .setCheckboxHidden(false)
                .setLogoWidth(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_120_dp))
                .setLogoHeight(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_120_dp))
                .setLogoOffsetY(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_60_dp))
                .setNavHidden(true)
                .setLogoHidden(false)
                .setSloganHidden(true)
                .setSwitchAccHidden(false)
                .setPrivacyTextSize(12)
                .setStatusBarColor(Color.WHITE)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setLightColor(true)
                .setNavHidden(true)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(15)
                .setLogBtnTextColor("#FFFFFFFF".toColorInt())
                .setLogBtnOffsetY(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_192_dp))
                .setLogBtnHeight(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_48_dp))
                .setLogBtnWidth(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_280_dp))
                .setLogBtnBackgroundPath(
                    AppContextHolder.appContext.resources.getResourceName(R.drawable.main_btn_gradient_background)
                )
                .setSwitchAccText("其他账号登录 >")
                .setSwitchOffsetY(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_352_dp))
                .setSwitchAccTextColor("#FF8B99B3".toColorInt())
                .setSwitchAccTextSize(13)
                .setPrivacyOffsetY_B(10)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNumberSize(17)
                .setNumFieldOffsetY(AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.cl_128_dp))
                .setNumberColor("#FF34373B".toColorInt())
                .setScreenOrientation(if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .create()
        )
        // Taps on SDK controls and the page's activity results are routed to these listeners.
        mPhoneNumberAuthHelper.setUIClickListener(LoginAuthClickListener(this))
        mPhoneNumberAuthHelper.setActivityResultListener(OneKeyLoginCloseListener.INSTANCE)
    }

    override fun finishActivity() {
        // Sets status 2 before closing, so observers see the outcome even if closing the page
        // triggers further callbacks.
        loginStatus2.value = 2
        dismissLoginPage()
    }

    override fun onWeChatLoginStarted() {
        // Closes the one-key page after status 1 is posted, leaving the WeChat flow to continue.
        loginStatus2.value = 1
        dismissLoginPage()
    }

    override fun onLoginFailed() {
        // Unlike finishActivity, this leaves the login page open so the user can try again.
        loginStatus2.value = 2
    }

    /**
     * Opens the SDK's one-key login page (RCLoginActivity starts it); the SDK answers
     * OneKeyLoginListener, which hides the loading state again.
     */
    fun getLoginToken(context: Context) {
        showLoading()
        // 5000 is the SDK's timeout argument for fetching the token.
        mPhoneNumberAuthHelper.getLoginToken(context, 5000)
    }

    fun dismissLoginPage() {
        mPhoneNumberAuthHelper.quitLoginPage()
    }

    /**
     * Holds a single checked flag; nothing in this class creates one.
     */
    @Suppress("unused")
    data class JObj(val isChecked: Boolean)

    /**
     * Picks one of two request paths. Example: when needBindVirtual() is false, it makes a single
     * oneKeyLogin(token, 1) call; when true, virtualBindOneKeyLogin runs first and its userinfo
     * username and usertoken feed memprofile, whose result reaches map.
     */
    fun oneKeyLogin(token: String) {
        viewModelScope.launch {
            executeRequest {
                if (!liveUser.value.needBindVirtual()) {
                    userRepository2.oneKeyLogin(token, 1)
                } else {
                    val deviceId = userRepository2.virtualBindOneKeyLogin(token)
                    // A failed first call is returned as is, so memprofile is skipped and the
                    // map/onError handling below receives that failure.
                    if (!deviceId.isSuccess) {
                        deviceId
                    } else {
                        userRepository2.memprofile(
                            deviceId.userinfo.username,
                            deviceId.userinfo.usertoken
                        )
                    }
                }
            }.map {
                // On success, the stored login type becomes ONEKEY, so the next attach shows the
                // one-key marker; the new userinfo then replaces liveUser before
                // handleLoginSuccess reads it.
                AppPreferences.loginType = RCLoginType.ONEKEY
                liveUser.value = it.userinfo
                handleLoginSuccess(liveUser.value)
                dismissLoginPage()
            }.onError {
                // Hiding the SDK's own loading state lets the user tap the login button again
                // after the failure is reported.
                mPhoneNumberAuthHelper.hideLoginLoading()
                it.printStackTrace()
                reportOneKeyLoginFailure()
            }
        }
    }

    @JvmField var checkBox: CheckBox? = null
    private var checkBoxView: FrameLayout? = null
    @JvmField var protocolView: View? = null

    companion object {
        /**
         * Callable from Java as a static method; it opens the phone-login route with the dialog
         * flag set to true, using the presenter's context.
         */
        @JvmStatic
        fun navigateToPhoneLogin(presenter: RCLoginPresenter) {
            Router.build("/app/LoginPhone")
                .withBoolean("dialog", true)
                .navigation(presenter.context)
        }
    }
}
