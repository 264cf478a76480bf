/*
 * Enforces a maximum text length as a TextWatcher. onTextChanged records the span just inserted.
 * afterTextChanged then asks the caller for the current length, which comes from
 * blockGetTextLength rather than from s. If the length is over the limit, that span is deleted;
 * otherwise the length goes to blockOnTextLength.
 */
package app.ocr.pageselect

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class LengthLimitWatcher(
    private val maxLength: Int,
    private val blockOnTextLength: (Int) -> Unit,
    private val blockGetTextLength: () -> Int
) : TextWatcher {

    // Range of the last inserted text, removed again when the limit is exceeded
    private var rangeStart = -1
    private var rangeEnd = -1

    override fun afterTextChanged(s: Editable) {
        Log.d("HandlerTextWatcher", "afterTextChanged() called with: s = $s")
        val length = blockGetTextLength()
        if (length > this.maxLength) {
            // The whole inserted span is removed, not trimmed to fit. For example, with maxLength
            // 10 and 9 characters present, pasting 3 at index 9 records 9..12 and deletes all
            // three.
            s.delete(this.rangeStart, this.rangeEnd)
        } else {
            blockOnTextLength(length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d(
            "HandlerTextWatcher",
            "onTextChanged() called with: s = $s, start = $start, before = $before, count = $count"
        )
        this.rangeStart = start
        this.rangeEnd = start + count
    }
}
