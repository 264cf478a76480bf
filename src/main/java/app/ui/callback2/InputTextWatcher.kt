/*
 * Watches the input text: blank input shows parsingLayout2 and disables the translate button,
 * while any other input hides that layout and enables the button.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setViewVisibility
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2

class InputTextWatcher(val activity: SimulHomeActivity2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming drops every char at or below a space, so input of only spaces or newlines
        // counts as empty.
        if (TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            setViewVisibility(activity.dataBinding.parsingLayout2, true)
            activity.dataBinding.translateButton.isEnabled = false
        } else {
            setViewVisibility(activity.dataBinding.parsingLayout2, false)
            activity.dataBinding.translateButton.isEnabled = true
        }
    }


    override fun afterTextChanged(s: Editable) {
    }
}
