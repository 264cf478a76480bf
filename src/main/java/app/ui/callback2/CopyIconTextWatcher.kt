/*
 * Switches the copy icon on the right button and the avatar image between an active and a greyed
 * resource after every text change. The choice follows whether the caption field holds text.
 */
package app.ui.callback2

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SimulHomeBinding
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2
import com.teldabex.tibetanlanguage.R

class CopyIconTextWatcher(val holder: SimulHomeBinding, val activity: SimulHomeActivity2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Copy icons switch depending on whether the caption has text
        if (holder.captionView.text.toString().length > 0) {
            holder.mainRightButton.setImageResource(R.mipmap.icon_tscy_copy_bg)
            holder.avatarImage.setImageResource(R.mipmap.icon_tscy_copy_bg)
        } else {
            holder.mainRightButton.setImageResource(R.mipmap.icon_tscy_copy_gary_bg)
            holder.avatarImage.setImageResource(R.mipmap.icon_tscy_copy_gary_bg)
        }
    }
}
