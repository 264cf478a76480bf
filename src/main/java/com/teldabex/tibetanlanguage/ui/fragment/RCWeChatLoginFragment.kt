/*
 * Login screen that starts WeChat login only when the agreement box is ticked; otherwise it points
 * at the agreement with a popup and a shake. The login view model is shared with the activity. Its
 * WeChat receiver is registered in onCreate and unregistered in onDestroy, so it lives as long as
 * the fragment rather than only its view.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.activityViewModels
import app.ui.binding.FragmentLoginWechatBinding
import app.ui.callback3.HiltInjectableFragment
import app.ui.callback3.PrivacyCheckedListener
import app.ui.dialog.PrivacyTipPopup
import app.util.ViewShaker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel
import com.teldabex.tibetanlanguage.utils.SecurityUtils

/**
 * 微信登录界面: the WeChat button asks for the agreement first, like the phone login page.
 */
@Route(path = "/app/LoginWechat")
class RCWeChatLoginFragment : HiltInjectableFragment<FragmentLoginWechatBinding>() {
    private val loginViewModel: LoginViewModel by activityViewModels()

    @JvmField
    val privacyPopupData: Lazy<PrivacyTipPopup> = lazy { PrivacyTipPopup(betterActivity) }

    override fun getLayoutId(): Int = R.layout.fragment_login_wechat

    override fun bindData(binding: FragmentLoginWechatBinding) {
        binding.click = this
        observeViewModel(loginViewModel)
        binding.cbAgree.setOnCheckedChangeListener(PrivacyCheckedListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginViewModel.unregisterWeChatReceiver()
    }

    override fun onViewClick(view: View) {
        val binding = this.binding
        if (view === binding.ivBack) {
            betterActivity.onBackPressed()
        } else if (view === binding.btnWeChat) {
            if (!binding.cbAgree.isChecked) {
                // The popup drops below the agreement row, shifted left by size_10 and up by
                // size_16 through the negative offsets.
                PopupWindowCompat.showAsDropDown(
                    privacyPopupData.value,
                    binding.agreeLayout,
                    -resources.getDimensionPixelOffset(R.dimen.size_10),
                    -resources.getDimensionPixelOffset(R.dimen.size_16),
                    Gravity.START
                )
                // Returning here keeps the login request from going out while the box is unticked.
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
}
