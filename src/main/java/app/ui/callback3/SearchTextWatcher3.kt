/*
 * Switches a record page between its duration text and its text input as the watched text changes.
 * Only onTextChanged acts; the other two callbacks are empty.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.binding.RecordPageBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment

class SearchTextWatcher3(
    private val holder: RecordPageBinding,
    val fragment: SelectTextTranFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Non-empty text hides the duration and shows the input, and leaves the save button as it
        // is.
        if (!TextUtils.isEmpty(s)) {
            holder.durationText.visibility = View.GONE
            holder.textInput.visibility = View.VISIBLE
        } else {
            holder.durationText.visibility = View.VISIBLE
            holder.textInput.visibility = View.GONE
            // When the text becomes empty, the save button is also deselected and its label is
            // reset to the save string.
            holder.saveButton.isSelected = false
            holder.saveButton.text = fragment.resources.getString(R.string.save)
        }

    }

    override fun afterTextChanged(s: Editable) {

    }
}
