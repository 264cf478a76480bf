/*
 * Save-and-exit handler for the confirm dialog: it dismisses the dialog, saves the current record,
 * and chains ExitSavedAction to finish the exit.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2

class RcTicketExitSaveAction(
    private val dialog: ConfirmDialog2,
    private val fragment: RcTicket3000Fragment,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 1. 关闭对话框
        dialog.dismiss()
        // 2. 更新识别历史
        fragment.currentRecord.a4Image.info = fragment.pagesContentVm.info
        fragment.pagesViewModel.updateRecordRead(
            fragment.currentRecord,
            ExitSavedAction(fragment, action)
        )
    }
}
