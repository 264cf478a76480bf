package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.launch

class SendSmsCodeErrorHandler(
    private val model: LoginViewModel
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        when (it.errorCode) {
            // These error codes require an image code before another SMS can be sent
            28001, 28002 -> {
                model.loginStatus.value = 2
                model.viewModelScope.launch { model.loadImageCode() }
            }

            else -> {
                model.postErrorMessage(it.message)
            }
        }
    }
}
