/*
 * Acts as a CommonTitleTipDialog's left-button handler: dismisses the dialog, then runs its
 * optional leftBlock.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.CommonTitleTipDialog

class CommonTitleTipDialogLeftAction(private val dialog: CommonTitleTipDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.leftBlock?.invoke()
    }

}
