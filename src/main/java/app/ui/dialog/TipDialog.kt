package app.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog.popup.BaseBindingFragment
import app.ui.binding.TipBinding

class TipDialog(val tip:String) : BaseBindingFragment<TipBinding>(2131558557) {

    /**
     * Full width, full height, no dimming and no outside-touch dismissal: the tip covers the
     * screen without darkening it.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
