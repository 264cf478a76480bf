/*
 * Watches the input text of SimulHomeActivity2 and, on every change, switches the UI between two
 * states. Text that holds only characters at or below ' ' counts as empty: the translate button is
 * disabled and the parsing layout is shown. Any other text enables the button and hides the
 * layout.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2

class SimulInputWatcher(private val activity: SimulHomeActivity2) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val str = s.toString();
        var startFound = false;
        var i = 0;
        var j = str.length - 1;

        // trims characters <= ' ' from both ends
        while (i <= j) {
            // The loop checks the left end until it finds a non-blank, then moves to the right
            // end. For example, " ab " ends with i=1 and j=2, giving "ab".
            val index = if (!startFound) i else j
            val blank = str[index] <= ' '

            if (!startFound) {
                if (!blank) startFound = true else i++
            } else {
                if (!blank) break else j--
            }
        }

        val str2 = str.subSequence(i, j + 1);
        // If every character is blank, i runs past j. For "  ", i ends at 2 and j at 1, so
        // subSequence(2, 2) is empty and the disabled state is chosen.
        if (TextUtils.isEmpty(str2.toString())) {
            activity.dataBinding.translateButton.setEnabled(false)
            setViewVisible(activity.dataBinding.parsingLayout, true)
        } else {
            setViewVisible(activity.dataBinding.parsingLayout, false)
            activity.dataBinding.translateButton.setEnabled(true)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
