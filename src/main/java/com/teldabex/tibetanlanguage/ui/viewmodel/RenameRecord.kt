package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.renameRecord(
    record: RCOcrRecordBean, block: ((Boolean) -> Unit)?
) {
    // Reports the update's outcome to block as true or false; a null block is skipped.
    requestToResult(block = {
        localRepository.updateRecord(record, true)
    }).success {
        block?.invoke(true)
    }.error {
        block?.invoke(false)
    }
}
