/*
 * Function object run when cancelling: closes the dialog, cancels any OCR task, sets progress to
 * 100, then finishes the hosting activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.task.cancelTask
import app.ui.dialog.ConfirmDialog2

/**
 * 定义确定取消转换的回调
 */
class CancelTransformAction(
    private val dialog: ConfirmDialog2,
    private val quickTransformFileFragment: QuickTransformFileFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // 取消任务
        quickTransformFileFragment.quickTransformViewModel().apply {
            // Skipped when ocrTask is null.
            ocrTask?.cancelTask("取消转换")
            progress.value = 100
        }
        quickTransformFileFragment.betterActivity.finish()
    }
}
