package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2

class DismissDialogAction(
    private val dialog: ConfirmDialog2
) : () -> Unit {

    override fun invoke() {
        // Only closes the dialog, with no other side effect.
        dialog.dismiss()
    }
}
