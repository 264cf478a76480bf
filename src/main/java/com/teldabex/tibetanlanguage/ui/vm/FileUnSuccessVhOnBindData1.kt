package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.FileUnSuccessVh
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FileUnSuccessVhOnBindData1(
    private val owner: FileUnSuccessVh,
    private val data: RCOcrRecordBean?,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        // Passes the record, which may be null, and its position. Without a listener nothing
        // happens.
        owner.listener?.onDeleteClick(data, dataPosition)
    }
}
