/*
 * Watches an input field and, on each text change, flips the fragment's result view visibility and
 * ivUserHead enabled state depending on whether the text is blank; the other two callbacks do
 * nothing.
 */
package app.ui.callback3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setViewVisibility

class BlankInputWatcher(val parsingFragment: SimulTransFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val extraedEditText = s.toString()
        var st = 0
        var end = extraedEditText.length - 1
        var start1 = false
        // Manual trim: st skips leading chars at or below ' ', then end skips trailing ones; "  ab
        // " ends with st 2, end 3, slice "ab".
        while (st <= end) {
            val index = if (start1) end else st
            val match = extraedEditText[index] - ' ' <= 0
            if (!start1) {
                if (!match) {
                    start1 = true
                } else {
                    st++
                }
            } else {
                if (!match) {
                    break
                } else {
                    end--
                }
            }
        }
        // Empty text (end -1) or all-blank text (st past end) both yield an empty slice here.
        if (TextUtils.isEmpty(extraedEditText.subSequence(st, end + 1).toString())) {
            val thresholdLabel = parsingFragment.mDataBinding.result

            thresholdLabel.setViewVisibility(true)
            parsingFragment.mDataBinding.ivUserHead.isEnabled = false
        } else {
            val thresholdLabel = parsingFragment.mDataBinding.result
            thresholdLabel.setViewVisibility(false)
            parsingFragment.mDataBinding.ivUserHead.isEnabled = true
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
