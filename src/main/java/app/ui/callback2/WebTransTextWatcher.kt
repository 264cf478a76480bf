/*
 * Reacts to edits in the web translation input once each change is applied. It resets the view
 * model's translateState to 0 whenever it holds another value. It shows the translate operation
 * row and the divider line only while the text is non-empty. It then calls the activity's
 * animateScale with true.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextWatcher
import app.trans.databinding.ActivityWebTransBinding
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity

class WebTransTextWatcher(
    private val activity: WebTransActivity,
    private val translatePanel: ActivityWebTransBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (activity.viewModel!!.translateState.value != 0) {
            activity.viewModel!!.translateState.value = 0
        }
        setViewVisible(translatePanel.lyTranslateOp, s.toString().isNotEmpty())
        setViewVisible(translatePanel.viewTransLine, s.toString().isNotEmpty())
        activity.animateScale(true)
    }
}
