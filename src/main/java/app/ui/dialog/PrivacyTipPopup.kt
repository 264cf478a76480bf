/*
 * Non-focusable popup showing the privacy tip layout; its init block sizes it to its content width
 * and lets it receive touches outside its bounds.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ui.binding.PrivacyTipBinding
import com.teldabex.tibetanlanguage.R

class PrivacyTipPopup(context: AppCompatActivity) : BindingPopup<PrivacyTipBinding>(
    LayoutInflater.from(context).inflate(R.layout.privacy_tip, null), false
) {

    init {
        width = WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
    }

}
