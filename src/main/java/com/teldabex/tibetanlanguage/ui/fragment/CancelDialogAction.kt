/*
 * Asks the user to confirm cancelling the file conversion, and finishes the activity only on
 * confirm.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2
import com.teldabex.tibetanlanguage.R

class CancelDialogAction(private val fragment: QuickTransformFileFragment) :
    Function0<Unit> {
    override fun invoke() {
        val dialog: ConfirmDialog2 = ConfirmDialog2(
            fragment.betterActivity,
            R.string.openFileTicketTitle,
            R.string.isCancelTransformFile,
            R.string.certainly
        ).apply {
            onCancel = {
                dismiss()
            }
            // Cancel only dismisses and stays on the screen, while confirm dismisses first and
            // then finishes betterActivity.
            onConfirm = {
                dismiss()
                fragment.betterActivity.finish()
            }
        }

        // 显示弹窗
        dialog.show()
    }
}
