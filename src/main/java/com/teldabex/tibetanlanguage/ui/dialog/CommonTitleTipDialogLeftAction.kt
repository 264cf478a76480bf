package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.ConfirmDialog4

/**
 * Closes the dialog first, then runs leftBlock. A null block just closes.
 */
class CommonTitleTipDialogLeftAction(private val dialog: ConfirmDialog4) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        dialog.leftBlock?.invoke()
    }

}
