/*
 * Combines a dialog and an exit action into one no-argument function that can be passed as a
 * callback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2

// 关闭对话框后直接执行退出动作
class ExitDismissAction(
    private val dialog: ConfirmDialog2,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        action.invoke()
    }
}
