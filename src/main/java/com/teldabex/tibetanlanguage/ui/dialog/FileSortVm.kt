/*
 * An adapter holding six fixed sort options, with an icon shown only on the row at sortIndex. A
 * row tap moves that mark, saves the new index to AppPreferences, reports the chosen ItemSort and
 * then calls back to close the dialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import androidx.databinding.ViewDataBinding
import app.ocr.util.setViewVisible
import app.ui.adapter.DataBindingAdapter
import app.settings.AppPreferences
import app.ui.dialog.ItemSort
import app.ui.binding.IconTextBinding
import com.teldabex.tibetanlanguage.R

class FileSortVm(
    var sortIndex: Int,
    block: (ItemSort) -> Unit,
    back: () -> Unit
) : DataBindingAdapter<ItemSort>(R.layout.item_icon_text) {

    private val onSelect: (ItemSort) -> Unit = block
    private val onBack: () -> Unit = back

    init {
        // The positions in this list are the values that AppPreferences.sortIndex stores, so
        // reordering the list changes the meaning of saved indexes.
        val sortItems = mutableListOf(
            ItemSort("修改时间（从新到旧）", "updateTime", "DESC"),
            ItemSort("修改时间（从旧到新）", "updateTime", "ASC"),
            ItemSort("创建时间（从新到旧）", "createTime", "DESC"),
            ItemSort("创建时间（从旧到新）", "createTime", "ASC"),
            ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"),
            ItemSort("文档名字（从Z到A）", "firstLetter", "DESC")
        )

        setData(sortItems)

        setOnItemClick { _, position, _ ->
            val index = sortIndex
            this.sortIndex = position
            // Both the old and the new row are refreshed so the icon moves; going from 0 to 3
            // redraws rows 0 and 3.
            notifyItemChanged(index)
            notifyItemChanged(sortIndex)

            AppPreferences.sortIndex = this.sortIndex

            this.onSelect.invoke(getItem(this.sortIndex)!!)

            this.onBack.invoke()
        }
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: ItemSort, position: Int, viewType: Int) {
        dataBinding as IconTextBinding

        dataBinding.labelText.text = data.name
        dataBinding.iconImage.setViewVisible(position == sortIndex)
    }
}
