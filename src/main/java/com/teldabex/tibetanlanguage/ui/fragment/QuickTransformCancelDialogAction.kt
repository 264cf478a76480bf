/*
 * Builds a confirm dialog on the host activity, wiring confirm to DismissDialogAction and cancel
 * to ConfirmCancelAction, which also gets the fragment.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2

class QuickTransformCancelDialogAction(
    private val fragment: QuickTransformFragment
) : () -> Unit {

    override fun invoke() {
        // string resource ids for the dialog texts
        val dialog = ConfirmDialog2(fragment.betterActivity, 2131887406, 2131886398, 2131886531)

        // Both handlers are set before show(), so they are in place once the user can tap.
        dialog.onConfirm = DismissDialogAction(dialog)
        dialog.onCancel = ConfirmCancelAction(dialog, fragment)

        dialog.show()
    }
}
