/*
 * Creates a folder record and stores it. createFolder builds the record from the name, runs
 * CreateFolderSuspend through executeRequest in viewModelScope, posts any returned data to
 * recordData and tells the block whether error was null.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import kotlinx.coroutines.launch

class CreateFolderSuspend(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean
) : suspend () -> RCOcrRecordBean {
    /**
     * The result is the record as it was stored.
     */
    override suspend fun invoke(): RCOcrRecordBean {
        viewModel.getLocalRepository().saveRecordWithResults(record = record)
        return record
    }

}

/**
 * 新建文件夹：存下后交给 recordData（列表把它插到前面），block 得知成败
 */
fun RecordViewModel.createFolder(name: String, block: ((Boolean) -> Unit)?) {
    viewModelScope.launch {
        val folder = RCOcrRecordBean(recordName = name, recordType = RCRecordType.FOLDER)
        val result = executeRequest(true) { CreateFolderSuspend(this@createFolder, folder).invoke() }
        result.data?.let { recordData.value = it }
        // A null error counts as success, even when data is null.
        block?.invoke(result.error == null)
    }
}
