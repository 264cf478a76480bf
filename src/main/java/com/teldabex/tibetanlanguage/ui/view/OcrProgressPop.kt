/*
 * Shows OCR progress in a dialog that opens on the first update below 100 and closes at 100 or
 * more; its cancel button runs the given callback and then dismisses the dialog.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import app.ui.module.binding.DialogOcrProgressBinding
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick

import com.teldabex.tibetanlanguage.R

class OcrProgressPop(
    private val context: FragmentActivity,
    private var cancel: () -> Unit
) : BaseBindingDialog<DialogOcrProgressBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_ocr_progress, null), false) {
    
    init {
        mDataBinding.btnCancel.setOnSingleClick {
            cancel.invoke()
            dismiss()
        }
    }

    fun updateProgress(progress: Int) {
        // 如果对话框未打开且进度已达到 100，则立即返回
        if (!isShowing && progress >= 100) return
        // 如果对话框未打开，显示它
        if (!isShowing && progress < 100) {
            show()
        }
        mDataBinding.progressBar.setProgress(progress)
        if (progress >= 100) {
            // Dismissing is skipped while the activity is finishing, and any error thrown by
            // dismiss is only printed, so a final update never throws to the caller.
            if (context != null && !context.isFinishing) {
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
