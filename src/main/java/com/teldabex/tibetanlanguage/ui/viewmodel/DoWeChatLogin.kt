/*
 * Logs in with a WeChat authorization code: DoWeChatLoginRequest runs through executeRequest with
 * a dialog, success maps through DoWeChatLoginSuccess, and any non-null error goes to
 * DoWeChatLoginFailure.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

/**
 * 使用微信授权码登录
 */
internal class DoWeChatLogin(
    private val model: LoginViewModel,
    private val code: String
) {
    suspend fun run() {
        model
            .executeRequest(
                isShowDialog =true,
                future = DoWeChatLoginRequest(model, code)
            )
            .map(DoWeChatLoginSuccess(model))
            .also { result->
                result.error?.also { error ->
                    DoWeChatLoginFailure(model)(error)
                }
            }
    }
}
