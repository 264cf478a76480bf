/*
 * On phone login failure, only calls the view model's reportOneKeyLoginFailure; the error argument
 * is not used.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.garsalix.frame.exception.AppException

/**
 * 登录失败
 *
 */
internal class PhoneLoginFailure(
    private val model: LoginViewModel
) {
    operator fun invoke(error: AppException) {
        model.reportOneKeyLoginFailure()
    }
}
