/*
 * A one-argument function object that sets the view model's currentRecord to the record it
 * receives.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * 把查询到的记录设为当前记录
 */
class SetCurrentRecord(
    private val viewModel: RecordViewModel
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(p: RCOcrRecordBean) {
        viewModel.currentRecord.value = p
    }
}
