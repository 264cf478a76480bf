/*
 * Looks up FILE-type OCR records matching searchKey through the DAO and copies the result into a
 * mutable list.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import android.text.TextUtils

suspend fun LocalRepositoryImpl.searchRecord(
    parentId: String,
    searchKey: String
): List<RCOcrRecordBean> {
    // An empty parentId searches records of every parent; any other value limits the search to
    // records under that parentId.
    if (TextUtils.isEmpty(parentId)){
        return ocrRecordDao.searchRecords(
            searchKey,
            RCRecordType.FILE
        ).toMutableList()
    }
    return ocrRecordDao.searchRecordsInParent(
        searchKey,
        parentId,
        RCRecordType.FILE
    ).toMutableList()
}
