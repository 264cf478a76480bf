package app.ocr.common.ui.dialog

import android.content.Context
import app.ocr.viewmodel.AppContextHolder
import app.ui.dialog.ConfirmDialog2
import com.teldabex.tibetanlanguage.R

/**
 * The share dialog a non-VIP user sees: the file is shared as it is (with its watermark) once
 * the user confirms.
 */
class ShareFileDialog(val context: Context, val path: String) {
    fun show() {
        ConfirmDialog2(context, 0, R.string.pdf_share_with_watermark, R.string.pdf_share).apply {
            onConfirm = { AppContextHolder.shareSystem(context, path) }
        }.show()
    }
}
