package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class CreateFolderSuspend(
    private val viewModel: RecordViewModel,
    private val record: RCOcrRecordBean
) : suspend () -> RCOcrRecordBean {
    /**
     * The result is the record returned by verifyOcrRecord.
     */
    override suspend fun invoke(): RCOcrRecordBean {
        return viewModel.localRepository.verifyOcrRecord(record)
    }

}
