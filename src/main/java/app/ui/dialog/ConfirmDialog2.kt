package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.binding.ConfirmDialog2Binding
import com.teldabex.tibetanlanguage.R

/**
 * The shared confirm / cancel dialog: a title (hidden when 0), a message and two buttons. Each
 * button closes the dialog, then runs its callback. A text id of 0 keeps the layout's text.
 */
class ConfirmDialog2 @JvmOverloads constructor(
    context: Context,
    @StringRes titleRes: Int = 0,
    @StringRes contentRes: Int = 0,
    @StringRes confirmRes: Int = 0,
    @StringRes cancelRes: Int = 0,
    confirmTextColor: Int = 0
) : BaseBindingDialog<ConfirmDialog2Binding>(
    context, LayoutInflater.from(context).inflate(R.layout.ui_dialog_confirm2, null), true
) {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        binding.tvTitle.setVisible(titleRes != 0)
        if (titleRes != 0) binding.tvTitle.setText(titleRes)
        if (contentRes != 0) binding.tvContent.setText(contentRes)
        if (confirmRes != 0) binding.tvConfirm.setText(confirmRes)
        if (cancelRes != 0) binding.tvCancel.setText(cancelRes)
        if (confirmTextColor != 0) binding.tvConfirm.setTextColor(confirmTextColor)
        binding.tvConfirm.setOnSingleClick {
            dismiss()
            onConfirm?.invoke()
        }
        binding.tvCancel.setOnSingleClick {
            dismiss()
            onCancel?.invoke()
        }
    }
}
