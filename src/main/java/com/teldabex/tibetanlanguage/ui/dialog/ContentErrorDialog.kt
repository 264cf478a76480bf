/*
 * Confirm dialog with two action buttons and a close icon. A null title or button label keeps the
 * layout's own text. Each button dismisses the dialog before running its callback.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.ui.view.binding.ConfirmDialog3
import com.teldabex.tibetanlanguage.R

/**
 * 内容错误提示弹窗
 */
class ContentErrorDialog(
    context: Context,
    title: String? = null,
    leftText: String? = null, // “不保存”按钮文字
    rightText: String? = null  // “编辑”按钮文字
) : BaseBindingDialog<ConfirmDialog3>(
    context,
    LayoutInflater.from(context).inflate(R.layout.confirm_dialog_3, null),
    true
) {
    /**
     * This is read at click time, so it can be assigned after construction. If it is still null,
     * the tap only dismisses the dialog.
     */
    var onNoSaveClick: (() -> Unit)? = null
    var onEditClick: (() -> Unit)? = null

    init {
        title?.let {
            mDataBinding.tvTitle.text = it
        }

        leftText?.let {
            mDataBinding.btnNoSave.text = it
        }

        rightText?.let {
            mDataBinding.btnEdit.text = it
        }

        mDataBinding.btnNoSave.setOnSingleClick {
            dismiss()
            onNoSaveClick?.invoke()
        }

        mDataBinding.btnEdit.setOnSingleClick {
            dismiss()
            onEditClick?.invoke()
        }
        // The close icon only dismisses the dialog, so neither callback runs.
        mDataBinding.ivClose.setOnSingleClick {
            dismiss()
        }

    }


}
