package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.ConfirmDialog4

/**
 * Closes the dialog first, then runs rightBlock. A null block just closes.
 */
class CommonTitleTipDialogRightAction(private val dialog: ConfirmDialog4) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.rightBlock?.invoke()
    }
}
