/*
 * Fetches the captcha image from the user repository through executeRequest and stores the mapped
 * bitmap in captchaBitmap; no error branch is attached here.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

/**
 * 加载验证码图片
 *
 */
internal class LoadImageCode(
    private val model: LoginViewModel
) {
    suspend fun run() {
        model
            .executeRequest(
                block = { model.userRepository.getImageCode() }
            )
            .map { bitmap ->
                model.captchaBitmap.value = bitmap
            }
    }
}
