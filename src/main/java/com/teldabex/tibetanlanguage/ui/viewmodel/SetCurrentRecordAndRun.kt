/*
 * Sets currentRecord to the received record, then runs block on the constructor's record rather
 * than the received one.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

/**
 * 设为当前记录后，用原记录调用 block；block 为空时返回 null
 */
class SetCurrentRecordAndRun(
    private val viewModel: RecordViewModel,
    private val block: ((RCOcrRecordBean) -> Unit)?,
    private val record: RCOcrRecordBean
) : Function1<RCOcrRecordBean, Unit?> {
    override fun invoke(p: RCOcrRecordBean): Unit? {
        viewModel.currentRecord.value = p
        // Returns null when block is null, otherwise Unit.
        return block?.let { it(record) }
    }
}
