/*
 * A bottom dialog that lists sort options through FileSortVm, which is created lazily from the
 * stored AppPreferences.sortIndex when initView first uses it; a row tap or the confirm button
 * passes the chosen ItemSort to the block and closes the dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.popup.BaseBottomDialog
import app.ocr.util.setOnSingleClick
import app.ui.adapter.FilterAdapter
import app.settings.AppPreferences
import app.ui.dialog.ItemSort
import app.module.main.databinding.FileSortDialogBinding
import com.teldabex.tibetanlanguage.R

/**
 * 文档排序弹窗
 */
class FileSortDialog(
    block: (ItemSort) -> Unit
) : BaseBottomDialog<FileSortDialogBinding>(R.layout.dialog_file_sort) {

    private val onSelect: (ItemSort) -> Unit = block

    private val mFileSortVm by lazy { FileSortVm(AppPreferences.sortIndex, onSelect) { dismissDialog() } }

    override fun initView() {
        dataBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = FilterAdapter(mFileSortVm)
        }
        dataBinding.btnSure.setOnSingleClick {
            // The non-null assertion throws if sortIndex has no item, for example a stored index
            // outside 0..5.
            onSelect.invoke(mFileSortVm.getItem(mFileSortVm.sortIndex)!!)

            dismissDialog()
        }
    }
}
