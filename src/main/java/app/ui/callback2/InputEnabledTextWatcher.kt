/*
 * Enables the footer only while the watched input holds at least one character. It also moves the
 * footer background between drawable levels 1 and 2 to show the state.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.ListPageBinding3
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity

class InputEnabledTextWatcher(val activity: AiChatActivity, val binding: ListPageBinding3) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Send is only enabled while there is input
        if (s == null || s.length == 0) {
            // The level is set on the activity's own binding, while isEnabled goes to the binding
            // passed in, so both must refer to the same footer for the look and the state to
            // agree.
            activity.binding.footerLayout.background.setLevel(1)
            binding.footerLayout.isEnabled = false
        } else {
            activity.binding.footerLayout.background.setLevel(2)
            binding.footerLayout.isEnabled = true
        }
    }
}
