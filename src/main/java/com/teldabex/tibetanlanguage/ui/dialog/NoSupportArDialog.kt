/*
 * Shows a notice that AR is not supported. On a single click, its OK button runs the caller's
 * block and then dismisses the dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.main.core.binding.NoSupportArBinding
import com.teldabex.tibetanlanguage.R

/**
 * 暂不支持AR
 */
class NoSupportArDialog(context: Context, block:()->Unit): BaseBindingDialog<NoSupportArBinding>(context, LayoutInflater.from(context).inflate(R.layout.dialog_no_support_ar, null) , false) {
    init {
        mDataBinding.btnOk.setOnSingleClick{
            block()
            dismiss()
        }
    }
}
