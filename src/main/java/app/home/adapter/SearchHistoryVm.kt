/*
 * Binds each search-history string to a row that shows it as the title, with a delete button that
 * runs RemoveHistoryAction for that string and this binder.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setOnSingleClick
import app.ui.binding.SearchHistoryBinding

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.home.RemoveHistoryAction

class SearchHistoryVm : BaseDataBindingPopup(R.layout.search_history) {
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, flags: Int) {
        dataBinding as SearchHistoryBinding
        data as String
        dataBinding.title.text = data
        // The lambda captures this row's string, so each delete button passes its own entry.
        dataBinding.ivDelete.setOnSingleClick {
            RemoveHistoryAction(data, this).invoke()
        }
    }
}
