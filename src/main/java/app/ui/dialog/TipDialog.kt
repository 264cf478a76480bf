/*
 * Shows a fragment-based tip screen with a given message. The screen is stretched to full width
 * and full height, with no dimming and no dismissal by tapping outside.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.TipBinding
import com.teldabex.tibetanlanguage.R

class TipDialog(val tip:String) : BaseBindingFragment<TipBinding>(R.layout.dialog_make_id_photo_loading) {

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated so that the base class's setup runs before the binding is
        // used.
        dataBinding.tipText.setText(tip)
    }

    override fun getScaleWidth(): Float {
        return 1F
    }

    override fun getDimAmount(): Float {
        return 0F
    }

    override fun isCancelableOnOutside(): Boolean {
        return false
    }
}
