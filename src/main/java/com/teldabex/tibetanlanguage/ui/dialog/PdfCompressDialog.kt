/*
 * Builds a compression choice dialog whose three radio labels show the size at each level,
 * formatted by FileUtils.sizeFormat. The binding's click handler is a PdfCompressClickListener
 * given this dialog and the callback, while the cancel button only dismisses.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setOnSingleClick
import app.ui.binding.ClickableBindingBase
import app.ui.dialog.PdfCompressClickListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCCompressSize
import com.teldabex.tibetanlanguage.utils.FileUtils

class PdfCompressDialog(context: Context, compressSize: RCCompressSize, callback: ((compressLevel: Int) -> Unit)): BaseBindingDialog<ClickableBindingBase>(context, LayoutInflater.from(context).inflate(R.layout.pdf_compress, null), false) {

    var compressSize = compressSize
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    var compressLevel = 0

    init {
        val compressClickListener = PdfCompressClickListener(this, callback)
        mDataBinding.setClick(compressClickListener)

        mDataBinding.btnCancel.setOnSingleClick{
            dismiss()
        }

        // The labels read original size, light compression and deep compression, filled from
        // level1Size, level2Size and level3Size in that order.
        mDataBinding.firstRadio.text = "原始大小（${FileUtils.sizeFormat(compressSize.level1Size)}）"
        mDataBinding.secondRadio.text = "轻度压缩（${FileUtils.sizeFormat(compressSize.level2Size)}）"
        mDataBinding.thirdRadio.text = "深度压缩（${FileUtils.sizeFormat(compressSize.level3Size)}）"
    }
}
