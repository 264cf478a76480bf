/*
 * Shows a drop-down popup of OCR types, arranged by a FlexboxLayoutManager, and hands the tapped
 * type to block. One lazily built item adapter is shared by init, which attaches it to the list,
 * and by refreshList, which loads the selection and data before showing the popup under an anchor.
 * Picking an item closes the popup first and then calls block.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.dialog.popup.BindingPopup
import app.ui.adapter.FilterAdapter
import app.feature.translate.databinding.PopRecordOcrTypeBinding
import app.home.adapter.OcrTypeItem
import app.home.adapter.PopupDismissClickListener
import app.home.adapter.RecordOcrTypePopDismissListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.google.android.flexbox.FlexboxLayoutManager

class RecordOcrTypePop(
    val context: Activity,
    val block: (RCOcrType) -> Unit
) : BindingPopup<PopRecordOcrTypeBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_record_ocr_type, null),
    true
) {

    /**
     * Declared above init because property delegates are set up in declaration order; if it were
     * moved below init, init would read a delegate that was not yet set.
     */
    private val mRecordOcrTypeVm by lazy {
        OcrTypeItem(context.resources.getDimensionPixelOffset(R.dimen.dp_10)) {
            dismiss()
            block(it)
        }
    }

    init {
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = FilterAdapter(mRecordOcrTypeVm)

        binding.cancelView.setOnClickListener(PopupDismissClickListener(this))
        binding.maskView.setOnClickListener(RecordOcrTypePopDismissListener(this))
    }

    /** Shows the popup under [anchor] with [list], [selected] marked. */
    fun refreshList(anchor: View, list: List<Any>, selected: RCOcrType) {
        mRecordOcrTypeVm.setOcrType(selected, false)
        mRecordOcrTypeVm.setData(list)
        showAsDropDown(anchor)
    }
}
