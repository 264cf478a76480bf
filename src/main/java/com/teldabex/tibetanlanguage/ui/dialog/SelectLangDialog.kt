/*
 * Shows a full-screen bottom dialog listing language types, with the one stored in AppPreferences
 * marked. Tapping a row highlights it, saves that type to AppPreferences, passes it to
 * onLangSelected and closes the dialog, while the cancel view just closes it. LangAdapter reads
 * selectedIndex while binding rows, so each change to it is followed by a refresh.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.base.BaseDataBindingPopup
import app.dialog.popup.BaseBottomDialog
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.adapter.FilterAdapter
import app.main.core.databinding.DialogSelectLangBinding
import app.ui.binding.RelativeListBinding
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider

class SelectLangDialog : BaseBottomDialog<DialogSelectLangBinding>(R.layout.dialog_select_lang) {
    val langAdapter = LangAdapter()
    var onLangSelected: ((type: RCLangType) -> Unit)? = null

    override fun initView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = FilterAdapter(langAdapter)
        val langTypeList = UIDataProvider.getLangTypeList(true)
        val curLangType = AppPreferences.langType
        // Last matching entry wins; falls back to the first entry
        var index = 0
        // Rows are matched to the stored type by nameRes, not by identity; e.g. if the stored type
        // shares nameRes with the third entry, index becomes 2.
        langTypeList.forEachIndexed { i, type ->
            if (type.nameRes == curLangType.nameRes) index = i
        }
        langAdapter.selectedIndex = index
        langAdapter.notifyDataSetChanged()
        langAdapter.setData(langTypeList)
        langAdapter.setOnItemClick { data, position, viewType ->
            langAdapter.selectedIndex = position
            langAdapter.notifyDataSetChanged()
            // The cast throws if a row's data is not an RCLangType. The preference is written
            // before the callback runs, so a listener reading AppPreferences.langType sees the new
            // choice.
            AppPreferences.langType = data as RCLangType
            onLangSelected?.invoke(data)
            dismissDialog()
        }
        dataBinding.cancelDialog.setOnSingleClick {
            dismissDialog()
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    class LangAdapter : BaseDataBindingPopup(R.layout.item_relative_list) {
        /**
         * Row position that shows the check icon and selected title; a value outside the list
         * marks no row.
         */
        var selectedIndex: Int = 0

        override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val dataBinding = dataBinding as RelativeListBinding
        val data = data as RCLangType
            dataBinding.titleText.setText(data.nameRes)
            dataBinding.iconView.setViewVisible(position == selectedIndex)
            dataBinding.titleText.isSelected = (position == selectedIndex)
        }
    }
}
