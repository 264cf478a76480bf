/*
 * Watches the rename dialog's input and updates its clear and confirm buttons after each edit.
 */
package app.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog

class RenameTextWatcher(val dialog: RenameNewDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Uses the raw text, so input made only of spaces still shows the clear button.
        dialog.mDataBinding.clearButton.setVisible(s.isNotEmpty())
        val content = s.toString().trim()
        // Trimmed check: "  " disables confirm and dims it to 0.6 alpha, while any visible
        // character enables it at full opacity.
        if (TextUtils.isEmpty(content)) {
            dialog.mDataBinding.confirmButton.isEnabled = false
            dialog.mDataBinding.confirmButton.alpha = 0.6f
        } else {
            dialog.mDataBinding.confirmButton.isEnabled = true
            dialog.mDataBinding.confirmButton.alpha = 1.0f
        }

    }
}
