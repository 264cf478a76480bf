/*
 * Reacts to each text edit in the PDF search box. Non-empty text starts a search through the
 * fragment's viewModel, while an emptied field calls setListVisibility with true instead of
 * searching.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment

class SearchTextWatcher2(private val fragment: RCSearchPDFFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchValue = s.toString()
        if (!TextUtils.isEmpty(searchValue)) {
            fragment.viewModel.search(searchValue)
        } else {
            RCSearchPDFFragment.setListVisibility(fragment, true)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
