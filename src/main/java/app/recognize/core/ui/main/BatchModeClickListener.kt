package app.recognize.core.ui.main

import android.view.View
import app.ui.binding.MainScreenBase
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

/** The batch label turns the shooting-mode switch off (continuous shooting). */
class BatchModeClickListener(val binding: MainScreenBase, val fragment: MainFunctionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.btnSwitch.setSwitchState(false)
    }
}
