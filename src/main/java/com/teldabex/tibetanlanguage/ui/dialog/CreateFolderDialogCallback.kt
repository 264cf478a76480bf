/*
 * Handles a folder-naming dialog's result: confirming hides the keyboard, dismisses, runs the
 * dialog's block and posts a record refresh event, while declining restores the name.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.CreateFolderDialog
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class CreateFolderDialogCallback(private val caller: CreateFolderDialog, private val last: String
): (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            AppContextHolder.hideKeyboard(caller.binding.searchInput)
            caller.dismiss()
            caller.block.invoke()
            LiveEventBus.get<Any>("KEY_RECORD_REFRESH").post(RCEvent.RecordFresh)
        } else {
            // Rolls back the name to the value captured at construction.
            caller.ocrRecordBean.recordName = last
        }
    }
}
