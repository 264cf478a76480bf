/*
 * Callbacks that deliver a recognition result and report changes to its loading state.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * 识别结果监听器
 */
interface OcrResultListener {
    fun onResult(result: RCOcrResultBean)
    fun onLoadingChanged(isLoading: Boolean)
}
