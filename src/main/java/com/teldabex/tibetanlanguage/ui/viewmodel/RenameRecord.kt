/*
 * Renames a record by saving it through the local repository and reports the outcome to an
 * optional callback.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

suspend fun RecordViewModel.renameRecord(
    record: RCOcrRecordBean, block: ((Boolean) -> Unit)?
) {
    // map reports true on success, onError reports false; a null block is simply skipped.
    executeRequest {
        getLocalRepository().updateRecord(record, true)
    }.map {
        block?.invoke(true)
    }.onError {
        block?.invoke(false)
    }
}

/**
 * 重命名记录，在 viewModelScope 中执行
 */
fun RecordViewModel.rename(record: RCOcrRecordBean, block: ((Boolean) -> Unit)?) {
    viewModelScope.launch { renameRecord(record, block) }
}
