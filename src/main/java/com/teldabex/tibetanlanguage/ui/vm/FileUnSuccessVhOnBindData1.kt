package com.teldabex.tibetanlanguage.ui.vm

import app.function.manage.RecordItemHolder
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FileUnSuccessVhOnBindData1(
    private val owner: RecordItemHolder,
    private val data: RCOcrRecordBean,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        // Passes the record and its position. Without a listener nothing
        // happens.
        owner.listener?.onDeleteClick(data, dataPosition)
    }
}
