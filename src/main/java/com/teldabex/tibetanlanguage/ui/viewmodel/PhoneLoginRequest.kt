/*
 * Logs in by phone number with SMS and image codes, taking a bind-then-fetch-profile path instead
 * when the current user needs binding.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCApiUser

/**
 * 手机号账号登录
 *
 */
internal class PhoneLoginRequest(
    private val model: LoginViewModel,
    private val account:String,
    private val smsCode:String,
    private val imageCode:String
) {
    suspend operator fun invoke(): RCApiUser {
        // 需要绑定时先注册，成功后再用返回的usertoken登录
        if (model.currentUser.value.needBindVirtual()) {
            return model.userRepository
                .virtualBindPhone(this.account, this.smsCode, this.imageCode)
                .let {
                    // A failed bind result is returned unchanged, so memprofile runs only after a
                    // successful bind, using its new usertoken.
                    if (it.isSuccess) model.userRepository.memprofile(account, it.userinfo.usertoken) else it
                }
        }
        return model.userRepository
            .phoneLogin(account, smsCode, imageCode)
    }
}
