/*
 * Requests an SMS code for the login view model through executeRequest. On success,
 * SendSmsCodeSuccessHandler starts the caller's countdown. On failure, SendSmsCodeErrorHandler
 * decides how the login view model reacts.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.garsalix.frame.base.ToastType

/** 发送短信验证码 **/
internal suspend fun LoginViewModel.sendSmsCodeCoroutine(
    account: String,
    imageCode: String?,
    startCountTime: () -> Unit
) {
    executeRequest(
        bool = true,
        toastType = ToastType.NONE,
        block = sendSmsCodeRequest(account, imageCode)
    ).map(
        SendSmsCodeSuccessHandler(
            startCountTime = startCountTime,
            model = this@sendSmsCodeCoroutine
        )
    ).onError(
        action = SendSmsCodeErrorHandler(
            model = this@sendSmsCodeCoroutine
        )
    )
}
