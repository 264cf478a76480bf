package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

interface OcrResultCallback {
    /**
     * 显示、隐藏加载
     *
     * @param isLoading 是否显示加载
     */
    fun setLoading(isLoading: Boolean)
    /**
     * 获取OCR的结果
     *
     * @param position 位置
     * @return 该位置的OCR的结果
     */
    fun getOcrResult(position: Int): RCOcrResultBean?
}
