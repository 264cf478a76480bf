/*
 * Drives a progress dialog from a single percentage value. Each updateProgress call shows the
 * dialog if needed and sets the bar. Zero or below closes it at once. At 100 or above it closes 50
 * ms later, but only if the activity is still alive.
 */
package app.ocr.pageselect

import com.teldabex.tibetanlanguage.R

import android.app.Activity
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ui.binding.ProgressDialogBinding

class ExportProgressDialog(private val context: Activity) :
    BaseBindingDialog<ProgressDialogBinding>(
        context,
        LayoutInflater.from(context)
            .inflate(R.layout.progress_dialog, null),
        false
    ) {

    fun updateProgress(progress: Int) {
        // Non-positive values act as a close signal: updateProgress(0) hides the dialog without
        // touching the bar.
        if (progress <= 0) {
            dismiss()
            return
        }

        if (!isShowing) {
            show()
        }
        mDataBinding.progressBar.progress = progress

        if (progress >= 100) {
            mDataBinding.progressBar.postDelayed({
                val act = context
                // Dismiss only while the activity is still alive
                if (!act.isFinishing && !act.isDestroyed) {
                    dismiss()
                }
            }, 50)
        }
    }
}
