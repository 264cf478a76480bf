/*
 * Delete action for a FileVh row, passing its record, which may be null, and bound position to the
 * owner's listener.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.main.function.manage.FileVh
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FileVhOnBindData1(
    private val owner: FileVh,
    private val data: RCOcrRecordBean?,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        owner.listener?.onDeleteClick(data, dataPosition)
    }
}
