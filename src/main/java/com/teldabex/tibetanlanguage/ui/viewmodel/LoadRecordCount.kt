/*
 * Reads the stored record count for one OCR type from the local repository and builds a callback
 * that posts any count into recordSize.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrType

suspend fun RecordViewModel.loadRecordCount(rcOcrType: RCOcrType): Int =
    localRepository.countRecords(rcOcrType)

internal fun RecordViewModel.createRecordCountObserver(): RecordCountObserver {
    return { count ->
        recordSize.postValue(count)
    }
}
