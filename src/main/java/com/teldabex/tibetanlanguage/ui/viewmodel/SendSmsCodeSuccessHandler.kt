package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCApiData
import kotlin.jvm.functions.Function1

class SendSmsCodeSuccessHandler(
    private val startCountTime: () -> Unit,
    private val model: LoginViewModel
) : Function1<RCApiData, Unit> {

    override fun invoke(it: RCApiData) {
        startCountTime.invoke()
        model.postErrorMessage("短信发送成功")
    }
}
