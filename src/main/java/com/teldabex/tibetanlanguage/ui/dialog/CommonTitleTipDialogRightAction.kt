/*
 * Acts as a CommonTitleTipDialog's right-button handler: dismisses the dialog, then runs its
 * optional rightBlock.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.CommonTitleTipDialog

class CommonTitleTipDialogRightAction(private val dialog: CommonTitleTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.rightBlock?.invoke()
    }
}
