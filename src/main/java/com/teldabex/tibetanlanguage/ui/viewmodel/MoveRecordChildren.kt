/*
 * Moves records under a new parent, renaming each one against that parent's direct children and
 * saving them one at a time.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * 移动记录：将目标记录移到 toRecord 下，并按同级记录重命名后保存
 */
internal suspend fun RecordViewModel.moveRecordChildren(
    toRecord: RCOcrRecordBean,
    targetRecords: List<RCOcrRecordBean>,
    block: (() -> Unit)? = null
) {
    val targetSiblings = getLocalRepository().queryRecords(parentId = toRecord.id, includeChildren = false).toMutableList()
    targetRecords.forEach { record ->
        val newName = uniqueRecordName(record.recordName, 0, "_", recordList = targetSiblings)
        record.parentId = toRecord.id
        record.recordName = newName
        // Adding the renamed record here keeps later records in the same batch from getting a
        // clashing name.
        targetSiblings.add(record)
        getLocalRepository().saveRecordWithResults(record = record)
    }
    // Runs only after every record has been saved.
    block?.invoke()
}
