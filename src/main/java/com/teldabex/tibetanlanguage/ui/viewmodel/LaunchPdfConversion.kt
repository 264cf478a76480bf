/*
 * Wraps the callback in a record handler that, on each call, launches convertPdfAndHandle in
 * viewModelScope and returns at once, so the work is cancelled with the view model.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

/**
 * 创建 PDF 结果处理回调：在 viewModelScope 中处理记录的 PDF 路径。
 */
internal fun RecordViewModel.launchPdfConversion(block: (String) -> Unit): (RCOcrRecordBean) -> Unit {
    return { bean ->
        viewModelScope.launch {
            convertPdfAndHandle(bean, block)
        }
    }
}
