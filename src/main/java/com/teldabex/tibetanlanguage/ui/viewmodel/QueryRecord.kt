/*
 * Loads records under a parent with a given sort and pushes the list into recordList, running the
 * query through executeRequest and mapping its result to a list observer.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal suspend fun RecordViewModel.loadRecordsByParent(
    parentId: String?,
    sortField: String,
    sort: String
): List<RCOcrRecordBean> {
    // Parent info is not loaded for these rows.
    return localRepository.queryRecords(
        parentId = parentId,
        loadParentInfo = false,
        sortField = sortField,
        sort = sort
    )
}

internal fun RecordViewModel.dispatchRecordList(result: List<RCOcrRecordBean>) {
    recordList.value = result
}

internal fun RecordViewModel.createRecordListObserver(): RecordListObserver {
    return { result ->
        dispatchRecordList(result)
    }
}

/**
 * A null parentId is passed unchanged to the repository query.
 */
suspend fun RecordViewModel.queryRecord(parentId: String?, sortField: String, sort: String) {
    executeRequest(
        block = {
            loadRecordsByParent(
                parentId,
                sortField,
                sort
            )
        }
    ).map(createRecordListObserver())
}
