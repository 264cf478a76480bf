/*
 * Runs a file match query on each edit of the search text in the fragment; when the field becomes
 * empty, the list is shown again instead.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment

class SearchTextWatcher(val fragment: RCSearchPDF2Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s.toString()
        if (!TextUtils.isEmpty(query)) {
            fragment.viewModel.getMatchFiles(query)
        } else {
            fragment.setListVisibility(true)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
