/*
 * Runs the phone-number login screen and passes the phone number, SMS code and image captcha from
 * the layout to a LoginViewModel shared with the host activity. The view model's loginStatusData
 * decides which error and captcha widgets are shown and which field takes focus. Its
 * captchaBitmapData supplies the captcha image. Phone login and WeChat login both wait for the
 * agreement checkbox; while it is unchecked, a privacy popup appears and the agreement area
 * shakes. A WeChat receiver is registered in onCreate and unregistered in onDestroy, where the SMS
 * countdown is also cancelled.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import app.ocr.util.setVisible
import app.ui.binding.FragmentLoginPhoneBinding
import app.settings.AppPreferences
import app.ui.dialog.PrivacyTipPopup
import app.ui.callback3.InjectableLoginFragmentBase
import app.ui.callback3.LoginCheckChangeListener
import app.ui.callback3.PhoneLoginCountDownTimer
import app.util.ViewShaker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLoginType
import com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel
import com.teldabex.tibetanlanguage.utils.SecurityUtils

/**
 * 手机登录界面
 */
@Route(path = "/app/LoginPhone")
class RCPhoneLoginFragment : InjectableLoginFragmentBase<FragmentLoginPhoneBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity see the same login state.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    val privacyPopup: PrivacyTipPopup by lazy { PrivacyTipPopup(betterActivity) }
    /**
     * Built on first use with 60 * 1000 = 60000 ms, and started only from sendSmsCode's callback.
     */
    private val countDownTimer: PhoneLoginCountDownTimer by lazy { PhoneLoginCountDownTimer(this, 60 * 1000) }

    override fun bindData(binding: FragmentLoginPhoneBinding) {
        binding.click = this
        // The WeChat shortcut shows only when the saved login type is WECHAT.
        binding.oldLoginWx.setVisible(AppPreferences.loginType == RCLoginType.WECHAT)

        observeViewModel(loginViewModel)
        // A value of 1 focuses the phone field, 2 focuses the captcha input, and any other value
        // hides all three widgets without moving focus.
        observeInViewLifecycle(loginViewModel.loginStatusData) {
            // 显示异常提示
            binding.tvErrorPhone.setVisible(it == 1)
            // 显示图片验证码
            binding.tvShowImage.setVisible(it == 2)
            // 显示隐藏验证码
            binding.rlImgCodeLogin.setVisible(it == 2)

            when (it) {
                1 -> binding.etPhone.requestFocus()
                2 -> binding.etImageCode.requestFocus()
            }
        }
        observeInViewLifecycle(loginViewModel.captchaBitmapData) {
            binding.ivImageCode.setImageBitmap(it)
        }
        // Checkbox changes are handed to LoginCheckChangeListener together with this fragment.
        binding.cbAgree.setOnCheckedChangeListener(LoginCheckChangeListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not bindData, so it pairs with the unregister in onDestroy and spans
        // the fragment's life rather than its view's.
        loginViewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the timer was never used, this line creates the lazy timer just to cancel it.
        countDownTimer.cancel()
        loginViewModel.unregisterWeChatReceiver()
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        val binding = this.binding
        if (view === binding.ivAgreeCheck) {
            // Tapping the icon flips the checkbox, which also fires its change listener.
            binding.cbAgree.isChecked = !binding.cbAgree.isChecked
        } else if (view === binding.btnLogin) { // 登录
            if (!binding.cbAgree.isChecked) {
                // The popup is offset left by size_10 and up by size_16 from agreeLayout, and the
                // early return skips the login call.
                PopupWindowCompat.showAsDropDown(
                    privacyPopup,
                    binding.agreeLayout,
                    -resources.getDimensionPixelOffset(R.dimen.size_10),
                    -resources.getDimensionPixelOffset(R.dimen.size_16),
                    Gravity.START
                )
                ViewShaker.shake(binding.agreeLayout, 1f, 1f, 2f, 800)
                return
            }
            // Spaces are stripped, so "138 0013 8000" becomes "13800138000".
            val phone = binding.etPhone.text.toString().replace(" ", "")
            val smsCode = binding.etSmsCode.text.toString()
            val imgCode = binding.etImageCode.text.toString()
            // The success callback leaves the screen through the activity's back handling.
            loginViewModel.phoneLogin(phone, smsCode, imgCode) { betterActivity.onBackPressed() }
        } else if (view === binding.btnSendSms) { // 获取短信验证码
            val phone = binding.etPhone.text.toString().replace(" ", "")
            val imgCode = binding.etImageCode.text.toString()
            // The countdown starts only when the view model invokes this callback.
            loginViewModel.sendSmsCode(phone, imgCode) { countDownTimer.start() }
        } else if (view === binding.ivImageCode) { // 重新加载图片验证码
            loginViewModel.loadImageCode()
        } else if (view === binding.ivBack) {
            betterActivity.onBackPressed()
        } else if (view === binding.btnWeChat) {
            // This is the same agreement gate as login, so WeChat login also needs consent first.
            if (!binding.cbAgree.isChecked) {
                PopupWindowCompat.showAsDropDown(
                    privacyPopup,
                    binding.agreeLayout,
                    -resources.getDimensionPixelOffset(R.dimen.size_10),
                    -resources.getDimensionPixelOffset(R.dimen.size_16),
                    Gravity.START
                )
                ViewShaker.shake(binding.agreeLayout, 1f, 1f, 2f, 800)
                return
            }
            loginViewModel.weChatLogin()
        } else if (view === binding.tvUserAgreement) {
            SecurityUtils.openUserAgreement(betterActivity)
        } else if (view === binding.tvPrivacyPolicy) {
            SecurityUtils.openPrivacyPolicy(betterActivity)
        }
    }

    companion object {
        /** 不使用 */
        const val PLACEHOLDER_ID = 0
    }

    /**
     * The layout resource returned to the base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_login_phone
    }
}
