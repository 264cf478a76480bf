/*
 * A bottom dialog edits one piece of text, seeded from the "content" argument that onCreate reads
 * before initView fills the input. Both buttons log a click event and hide the keyboard. Confirm
 * calls confirmListener only when the text differs from the original, then closes the dialog.
 * Cancel or back with unsaved changes opens a ConfirmDialog2: its confirm only dismisses the
 * prompt so editing goes on, while its cancel also closes this dialog. With no changes, cancel or
 * back closes at once.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.dialog.popup.BaseBottomDialog
import app.ocr.util.setOnSingleClick
import app.ui.binding.SearchBarBinding
import app.ui.dialog.ConfirmDialog2
import app.ocr.core.common.util.hideKeyboard
import app.ocr.util.hideKeyboard
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R

class EditWordDialog : BaseBottomDialog<SearchBarBinding>(R.layout.dialog_edit_word) {

    /**
     * Null when there are no arguments or no "content" key.
     */
    private var originalContent: String? = null

    var confirmListener: OnConfirmListener? = null
    override fun getScaleWidth(): Float {
        return 0.7f
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        // This sets the host activity's window, not the dialog's own window, to resize for the
        // soft keyboard.
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dataBinding.searchInput.setText(originalContent)
        dataBinding.btnCancel.setOnSingleClick { onBackPressed() }
        dataBinding.btnSure.setOnSingleClick {
            SensorsEventTracker.instance.trackClickDefaults(
                page = "图片转Word结果页",
                targetDes = "完成",
                item = "编辑页面"
            )
            hideKeyboard(dataBinding.searchInput)
            // The listener is skipped when the text is unchanged, but the dialog still closes.
            if (isContentChanged()) confirmListener?.onConfirm(dataBinding.searchInput.text.toString())
            closeDialog()
        }
    }

    override fun onBackPressed(): Boolean {
        SensorsEventTracker.instance.trackClickDefaults(
            page = "图片转Word结果页",
            targetDes = "取消",
            item = "编辑页面"
        )
        hideKeyboard(dataBinding.searchInput)
        if (isContentChanged()) {
            activity?.let {
                ConfirmDialog2(it, R.string.edit_word_dialog_leave_title, R.string.edit_word_dialog_leave_hint, R.string.goback)
                    .apply {
                        onConfirm = { dismiss() }
                        onCancel = {
                            dismiss()
                            closeDialog()
                        }
                        show()
                    }
            }
        } else {
            closeDialog()
        }
        // Returns false on every path, after this method has handled closing itself.
        return false
    }

    /**
     * TextUtils.equals treats two nulls as equal but null and "" as different, so with no
     * "content" argument an empty field still counts as changed.
     */
    private fun isContentChanged(): Boolean = !TextUtils.equals(originalContent, dataBinding.searchInput.text.toString())

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isCancelableOnOutside(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originalContent = arguments?.getString("content")
    }

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
