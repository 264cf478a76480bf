/*
 * Suspending query that returns one OCR type's records from the local repository, ordered by
 * sortField and sort.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

suspend fun RecordViewModel.queryRecordByCorTypeCoroutine(
    rcOcrType: RCOcrType, sortField: String, sort: String
): List<RCOcrRecordBean> {
    return localRepository.filterRecords(rcOcrType, sortField, sort)
}
