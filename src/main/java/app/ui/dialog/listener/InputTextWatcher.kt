/*
 * Watches the rename dialog's input. The clear icon is visible whenever any text is present, and
 * btnRight is enabled at full opacity only when the trimmed text is non-empty.
 */
package app.ui.dialog.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.view.debounce.ViewUtils
import com.hd.trans.framework.dialog.RenameDialog

class InputTextWatcher(val owner: RenameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        ViewUtils.setVisible(owner.dataBinding.ivClear, s.isNotEmpty())
        val content = s.toString()
        // Input made only of whitespace still shows the clear icon but disables btnRight, dimmed
        // to 0.6 alpha.
        if (TextUtils.isEmpty(content.trim())) {
            owner.dataBinding.btnRight.isEnabled = false
            owner.dataBinding.btnRight.alpha = 0.6f
        } else {
            owner.dataBinding.btnRight.isEnabled = true
            owner.dataBinding.btnRight.alpha = 1f
        }
    }

}
