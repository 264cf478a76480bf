package app.recognize.core.ui.main

import android.view.View
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

/** The single-shot label turns the shooting-mode switch on (single mode). */
class SingleModeClickListener(val fragment: MainFunctionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.btnSwitch.setSwitchState(true)
    }
}
