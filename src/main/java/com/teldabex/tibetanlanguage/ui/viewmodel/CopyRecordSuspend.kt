/*
 * Copies records under a target record, each with a new id, the target as parent, a unique name
 * and its results saved alongside. copyRecord launches CopyRecordSuspend in viewModelScope, which
 * runs every copy inside one executeRequest call and then the optional block.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import java.util.UUID
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyRecordSuspend(
    private val viewModel: RecordViewModel,
    private val toRecord: RCOcrRecordBean,
    private val targetRecords: List<RCOcrRecordBean>,
    private val block: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.executeRequest(true) {
            val repository = viewModel.getLocalRepository()
            // Holds only the target's direct children, as a mutable copy so that each new record
            // can join the name check.
            val allRecords = ArrayList(repository.queryRecords(parentId = toRecord.id, includeChildren = false))

            targetRecords.forEach { sourceRecord ->
                val copyName = viewModel.uniqueRecordName(sourceRecord.recordName, 0, "_", allRecords)
                val newRecord = sourceRecord.copy(
                    id = UUID.randomUUID().toString(),
                    recordName = copyName,
                    parentId = toRecord.id,
                    createTime = System.currentTimeMillis()
                )
                // Adding the copy here keeps two sources with the same name from getting the same
                // copy name.
                allRecords += newRecord
                val sourceResults = repository.loadResults(sourceRecord.id)
                // Give the loaded results fresh ids and attach them to the new record
                sourceResults.forEach { result ->
                    result.id = UUID.randomUUID().toString()
                    result.recordId = newRecord.id
                }
                repository.saveRecordWithResults(
                    record = newRecord,
                    toDelete = false,
                    isParentBean = true,
                    pages = *sourceResults.toTypedArray()
                )
            }

            // Runs only after every record is saved, and not at all if a save throws.
            block?.invoke()
        }
    }

}

/**
 * 复制文件：把 targetRecords 复制到 toRecord 下
 */
fun RecordViewModel.copyRecord(toRecord: RCOcrRecordBean, targetRecords: List<RCOcrRecordBean>, block: (() -> Unit)?) {
    viewModelScope.launch { CopyRecordSuspend(this@copyRecord, toRecord, targetRecords, block).invoke(this) }
}
