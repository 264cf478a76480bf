package com.teldabex.tibetanlanguage.ui.viewmodel

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCApiUser
import com.teldabex.tibetanlanguage.model.bean.RCLoginType

/**
 * 登录成功
 *
 */
internal class PhoneLoginSuccess(
    private val model:LoginViewModel
) {
    operator fun invoke(user: RCApiUser) {
        // 设置当前登录方式
        AppPreferences.loginType = RCLoginType.PHONE

        // 保存用户信息
        model.currentUser.value = user.userinfo
        // This call must follow the assignment so it gets the new user info. The caller's callback
        // closes the page.
        model.handleLoginSuccess(model.currentUser.value)
    }

}
