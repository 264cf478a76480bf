/*
 * Text watcher for the web translation input. After each edit it resets the translate state to 0
 * and shows the operation bar and divider only while the text is non-empty.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setVisible
import app.translate.ui.databinding.WebTranslateBinding

class TranslateTextWatcher2(
    val owner: WebTranslateFragment,
    val layoutHolder: WebTranslateBinding
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Both model accesses use !!, so homeTextModel must be set before any text change or this
        // throws. The value is written only when it differs, which avoids a redundant LiveData
        // update.
        val translateState = owner.homeTextModel!!.translateState.value
        if (translateState == null || translateState != 0) {
            owner.homeTextModel!!.translateState.value = 0
        }
        val layout = layoutHolder.lyTranslateOp
        // A null editable becomes the string "null" here, which counts as non-empty.
        layout.setVisible(!TextUtils.isEmpty(editable.toString()))
        val line = layoutHolder.viewTransLine
        line.setVisible(!TextUtils.isEmpty(editable.toString()))
        owner.setButtonScaled(true)
    }

    override fun beforeTextChanged(seq: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
