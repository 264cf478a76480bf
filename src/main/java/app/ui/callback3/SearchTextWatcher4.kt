/*
 * Reacts to each finished edit of the search field by showing the label icon only while text is
 * present, switching the record view model to view mode 2 with the typed text as the selected
 * name, searching records within the fragment's parentId, and saving the text to AppPreferences.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextWatcher
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ui.binding.ClickListBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment

class SearchTextWatcher4(val fragment: RCSearchFragment) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun afterTextChanged(editable: Editable?) {
        val iconImage = (fragment.binding as ClickListBinding).labelIcon
        setViewVisible(iconImage, editable.toString().length > 0)

        fragment.recordVm.viewMode = 2
        fragment.recordVm.selectedRecordName = editable.toString()

        val searchViewModel = fragment.searchViewModel
        val query = editable.toString()
        val languageId = fragment.parentId

        searchViewModel.searchRecord(query, languageId)

        AppPreferences.searchText = editable.toString()
    }
}
