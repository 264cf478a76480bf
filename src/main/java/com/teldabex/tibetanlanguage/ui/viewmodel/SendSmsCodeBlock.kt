/*
 * Requests an SMS code for quick login and hands the repository's result back to the caller.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

/**
 * 发起快捷登录的短信验证码请求
 */
internal class SendSmsCodeBlock(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val imageCode: String
) {
    suspend fun run() = viewModel.userRepository.getSmsCode(account, imageCode, "quicklogin")
}
