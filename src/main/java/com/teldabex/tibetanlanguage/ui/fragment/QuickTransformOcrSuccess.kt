/*
 * Callable taking Unit that reports a finished quick conversion by posting the OCR record to the
 * view model's result, then setting progress to 100.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel

/**
 * 快速转换成功的提示信号
 */
class QuickTransformOcrSuccess(
    private val model : QuickTransformViewModel,
    private val result : RCOcrRecordBean
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        //识别结果
        model.ocrResult.postValue(result)

        //进度完成
        model.progress.postValue(100)
    }
}
