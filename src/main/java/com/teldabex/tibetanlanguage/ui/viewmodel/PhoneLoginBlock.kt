/*
 * Logs in with phone number, SMS code and image code through the view model's request wrapper, and
 * posts the returned user info to currentUser.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

/**
 * 手机验证码登录请求执行块
 */
internal class PhoneLoginBlock(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val smsCode: String,
    private val imageCode: String
) {
    /**
     * Failures are read from the result's error field and passed on as a message, so only success
     * touches currentUser.
     */
    suspend fun run() {
        // 显示 Loading 弹窗
        val result = viewModel.executeRequest(
            bool = true
        ) {
            // 实际执行网络请求
            viewModel.userRepository.phoneLogin(account, smsCode, imageCode)
        }.map { user ->
            viewModel.currentUser.postValue(user.userinfo)
        }

        // 处理接口报错
        result.error?.let { error ->
            viewModel.postErrorMessage(error.message)
        }
    }
}
