/*
 * Lets the user pick one of three PDF directions in a bound fragment and hands the config back
 * through a callback. The radio matching the config's direction is checked, radio group changes go
 * to PdfDirectionListener with this fragment, and confirming dismisses, then passes the same
 * pdfConfig object to block.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.view.View
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.setOnSingleClick
import app.ui.main.binding.PdfAdjustDirectionBinding
import app.ui.dialog.PdfDirectionListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig

class PdfAdjustDirectionDialog(val pdfConfig: RCPdfConfig, val block: ((newConfig: RCPdfConfig) -> Unit)): BaseBindingFragment<PdfAdjustDirectionBinding>(R.layout.pdf_adjust_direction) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //1.绑定数据
        when(pdfConfig.direction.ordinal) {
            0 -> dataBinding.radioFirst.isChecked = true
            1 -> dataBinding.radioSecond.isChecked = true
            2 -> dataBinding.radioThird.isChecked = true
        }

        //2.绑定事件
        dataBinding.radioGroup.setOnCheckedChangeListener(PdfDirectionListener(this))
        dataBinding.btnLeft.setOnSingleClick{
            dismissDialog()
        }
        dataBinding.btnRight.setOnSingleClick{
            dismissDialog()
            block(pdfConfig)
        }
    }

    companion object {
        const val DEFAULT_DIRECTION_INDEX = 0
    }
}
