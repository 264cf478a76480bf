/*
 * On a successful SMS send, starts the caller's countdown first, then posts a confirmation message
 * through the view model.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCApiData

class SendSmsCodeSuccessHandler(
    private val startCountTime: () -> Unit,
    private val model: LoginViewModel
) : (RCApiData) -> Unit {

    override fun invoke(it: RCApiData) {
        startCountTime.invoke()
        model.postErrorMessage("短信发送成功")
    }
}
