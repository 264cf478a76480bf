package app.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log

class NumberRangeInputFilter(min: Int, @JvmField val max: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        try {
            val sb = StringBuilder(dest ?: "")
            // An empty source is a deletion, so the dstart..dend range is removed. Any other
            // source replaces the dstart..dend range to build the would-be text.
            if (TextUtils.equals(source, "")) {
                sb.replace(dstart, dend, "")
            } else {
                sb.replace(dstart, dend, source?.subSequence(start, end).toString())
            }
            // An empty or non-numeric result throws here and the edit is rejected with "".
            // Deleting the last digit therefore never succeeds.
            val num = sb.toString().toInt()
            //限制输入在1与max之间
            Log.d(
                "NumberInputFilter", "filter() called with: source = $source, start = $start, end = $end, dest = $dest, dstart = $dstart, dend = $dend" +
                        "======$num===$sb"
            )
            // Returning null accepts the edit. With max 10, "7" passes and "11" is rejected. With
            // max at or below 1, the allowed range is max..1.
            if (if (max > 1) num in 1..max else max <= num && num <= 1) {
                return null
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return ""
    }
}
