/*
 * Starts the AR environment check in the view model's coroutine scope, wrapping the IO step in
 * executeRequest.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import androidx.lifecycle.viewModelScope
import app.measure.area.MeasureViewModel
import kotlinx.coroutines.launch

/**
 * 检查 AR 环境
 */
fun MeasureViewModel.checkAr(isHuaWei: Boolean) {
    // This coroutine is cancelled when the view model is cleared.
    viewModelScope.launch {
        executeRequest {
            checkArOnIo(isHuaWei)
        }
    }
}
