/*
 * Shows PDF page sizes in a two-column grid, preselects the config's current size, and on confirm
 * writes selectedSize into pdfConfig before calling block. The adapter and the item decoration
 * both read from one PdfSizeViewModel, whose listener holds this fragment and the view model.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.setOnSingleClick
import app.ui.adapter.FilterAdapter
import app.ui.main.binding.PdfAdjustSizeBinding
import app.widget.adapter.decoration.SizeItemDecoration
import app.ui.dialog.PdfSizeSelectListener
import app.ui.main.dialog.pdf.PdfSizeViewModel
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCPdfConfig

class PdfAdjustSizeDialog(val pdfConfig: RCPdfConfig, val block: ((newConfig: RCPdfConfig) -> Unit)): BaseBindingFragment<PdfAdjustSizeBinding>(R.layout.pdf_adjust_size) {

    /**
     * Built lazily on first use in onViewCreated. Inside apply, this is the view model, so the
     * listener gets both the dialog and the model.
     */
    val sizeVm by lazy {
        PdfSizeViewModel().apply {
            listener = PdfSizeSelectListener(
                this@PdfAdjustSizeDialog,
                this
            )
        }
    }
    /**
     * Starts as the config's size. Whatever it holds when the right button is clicked is what gets
     * saved.
     */
    var selectedSize = pdfConfig.size

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //1.recyclerView配置
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.recyclerView.addItemDecoration(
            SizeItemDecoration(
                sizeVm,
                45,
                30
            )
        )
        val adapter = FilterAdapter(sizeVm)
        dataBinding.recyclerView.adapter = adapter

        //2.选中指定大小
        val selectPos = sizeVm.items.indexOf(pdfConfig.size)
        sizeVm.run {
            selectedIndex = selectPos
            select(0, selectedItems())
        }

        //3.事件绑定
        dataBinding.btnLeft.setOnSingleClick{
            // Cancelling leaves pdfConfig unchanged.
            dismissDialog()
        }
        dataBinding.btnRight.setOnSingleClick{
            dismissDialog()
            pdfConfig.size = selectedSize
            block(pdfConfig)
        }
    }
}
