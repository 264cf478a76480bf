/*
 * Confirm handler for a cancel dialog: it dismisses the dialog and cancels the running OCR
 * coroutine, either in the app-wide background thread or in the fragment's view model. It then
 * reports the stop through a progress value and finishes the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class QuickTransformCancelAction(
    private val dialog: ConfirmDialog2,
    private val fragment: QuickTransformFragment,
    ) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()

        // 后台转换进行中时取消后台任务并通知进度，否则取消当前页面的任务
        if (RecognizeApp.instance.isTranslating) {
            val backgroundThread: QuickTransformBackgroundThread? =
                RecognizeApp.instance.quickTransformThread
            if (backgroundThread != null) {
                val ocrTask: Job? = backgroundThread.viewModel.ocrTask
                if (ocrTask != null) {
                    ocrTask.cancel("取消转换")
                }
                RecognizeApp.instance.isTranslating = false
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(101)
            }
        } else {
            val viewModel: QuickTransformFragment.QuickTransformViewModel = fragment.viewModel
            val ocrTask: Job? = viewModel.ocrTask
            if (ocrTask != null) {
                ocrTask.cancel("取消转换")
            }

            // 设置转换取消状态
            viewModel.progress.setValue(100)
        }

        // 返回
        fragment.betterActivity.finish()
    }
}
