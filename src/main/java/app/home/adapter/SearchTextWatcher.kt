/*
 * Links the tools search field to its screen. After each edit it shows the clear button only for
 * non-empty text and shows the history panel only for empty text when history exists. It then runs
 * the view model search.
 */
package app.home.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import app.ocr.util.setViewVisible
import app.settings.AppPreferences

import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsSearchFragment

class SearchTextWatcher(val toolsFragment: ToolsSearchFragment):TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        toolsFragment.mDataBinding.searchClear.setViewVisible(!TextUtils.isEmpty(s?.toString()?:""))
        // With no saved history, this leaves the panel's visibility unchanged.
        if(AppPreferences.searchHistory.size > 0){
            toolsFragment.mDataBinding.rlSearchHistory.setViewVisible(TextUtils.isEmpty(s?.toString()?:""))
        }
        // Null input is searched as an empty string.
        toolsFragment.viewModel.search(s?.toString()?:"")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
