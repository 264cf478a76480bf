/*
 * Resets the text screen's translate state to 0 on every edit of the source text. It shows the
 * translate controls, the result title and the divider only while the text is non-empty, and asks
 * the activity to animate the swap button each time.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.ocr.util.setViewVisible
import feature.translate.text.databinding.ActivityTextTranslateBinding
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity

class TranslateTextWatcher(val activity: TextTranslateActivity,
                           val holder: ActivityTextTranslateBinding) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

        }

    override fun afterTextChanged(editable: Editable?) {
        // Any edit puts the translate state back to 0
        val state = activity.homeModel!!.translateState.value
        // A null state also triggers the reset. For example, state 2 is written back as 0, while
        // state 0 causes no write.
        val shoudResetState = (state == null || state != 0)
        if (shoudResetState) {
            activity.homeModel!!.translateState.value = 0
        }
        // All three views share the same emptiness test, so they always appear and disappear
        // together.
        setViewVisible(holder.lyTranslateOp, !TextUtils.isEmpty(editable.toString()))
        setViewVisible(holder.llAfterTitle, !TextUtils.isEmpty(editable.toString()))
        setViewVisible(holder.viewTransLine, !TextUtils.isEmpty(editable.toString()))
        activity.animateSwapButton(true)
    }
}
