/*
 * Renders each string item as one text row in which a fixed character range is styled as a link
 * and coloured with the app's link colour.
 */
package app.function.manage

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.SingleTextBinding2
import com.teldabex.tibetanlanguage.R

class LinkTextHolder(val activity: AppCompatActivity) :
    BaseDataBindingPopup(R.layout.single_text) {
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        val xtp = dataBinding as SingleTextBinding2
        val text = data as String
        val span = SpannableString(text)
        // Characters 6 to 11 get both spans, so the string must be at least 12 characters long or
        // setSpan throws.
        span.setSpan(LinkSpan(this), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.color_link, null)),
            6,
            12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps inside the text to clickable spans.
        xtp.messageText.movementMethod = LinkMovementMethod.getInstance()
        xtp.messageText.text = span
    }

    override fun spanCount(): Int {
        return 1
    }
}
