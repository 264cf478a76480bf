/*
 * Function object that, when invoked, only dismisses the dialog it was built with.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2

/**
 * 定义对话框关闭的回调
 */
class DismissDialogAction(private val dialog: ConfirmDialog2) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
