/*
 * Pops up a wrapping grid of OCR types and reports the chosen one to the caller. The item renderer
 * is built lazily from a pixel size read from ui_base_view_20dp and a callback. That callback
 * dismisses the popup first and then passes the selected RCOcrType to block. The init block wires
 * the flex layout, the adapter and listeners on the mask and cancel views.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.app.Activity
import android.view.LayoutInflater
import app.dialog.popup.BindingPopup
import app.ui.adapter.FilterAdapter
import app.feature.translate.databinding.PopRecordOcrTypeBinding
import app.home.adapter.OcrTypeItem
import app.home.adapter.PopDismissClickListener
import app.home.adapter.RecordOcrTypeNewPopDismissListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.google.android.flexbox.FlexboxLayoutManager

class RecordOcrTypeNewPop(
    private val context: Activity,
    private val block: (RCOcrType) -> Unit
) : BindingPopup<PopRecordOcrTypeBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_record_ocr_type, null),
    true
) {

    val mRecordOcrTypeVm by lazy {
        // getDimensionPixelOffset turns the dimension into whole pixels, dropping any fraction.
        OcrTypeItem(context.resources.getDimensionPixelOffset(R.dimen.ui_base_view_20dp)) {
            // Dismissing before invoking block means the popup is already closing when the caller
            // handles the selection.
            dismiss()
            block.invoke(it)
        }
    }

    init {
        // FlexboxLayoutManager lets type items wrap onto rows by width instead of stacking one per
        // line.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = FilterAdapter(mRecordOcrTypeVm)
        binding.maskView.setOnClickListener(PopDismissClickListener(this))
        binding.cancelView.setOnClickListener(RecordOcrTypeNewPopDismissListener(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
