/*
 * Success callback for folder creation: selects the created record, then reports true to the
 * optional block, returning null when there is none.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class CreateFolderSuccess(
    private val viewModel: RecordViewModel,
    private val block: Function1<Boolean, Unit>?
) : Function1<RCOcrRecordBean, Unit?> {
    override fun invoke(data: RCOcrRecordBean): Unit? {
        viewModel.selectedRecord.value = data
        return block?.invoke(true)
    }
}
