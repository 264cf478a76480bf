/*
 * Error callback that treats any AppException from WeChat login as a cancelled login.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.garsalix.frame.exception.AppException
import kotlin.jvm.functions.Function1

class WeChatLoginErrorHandler(
    private val model: LoginViewModel
) : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        model.onWeChatLoginCancelled()
    }
}
