/*
 * Runnable that runs after a photo is taken. It re-enables the fragment's controls first. While
 * btnSwitch is off, it shows each of two tip popups once, using preference flags. It then hands
 * the photo path to the current helper.
 */
package app.ui.callback3

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment
import com.teldabex.tibetanlanguage.R

class PhotoSaveTask(val fragment: MainFunctionFragment, val photoPath: String) : Runnable {
    override fun run() {
        fragment.enableControls()
        // The tips appear only while the switch is off.
        if (!fragment.binding.btnSwitch.switchOn) {
            // Each tip popup is shown only once
            if (!AppPreferences.counterSetting) {
                // The flag is saved before the popup is shown, so the tip is not offered again.
                AppPreferences.counterSetting = true
                // Negative offsets shift the popup up and toward the start edge from its anchor
                // button.
                PopupWindowCompat.showAsDropDown(
                    fragment.undoPop, fragment.binding.btnCameraBack,
                    -fragment.resources.getDimensionPixelSize(R.dimen.mainfunc_tip_offset_x),
                    -fragment.resources.getDimensionPixelSize(R.dimen.mainfunc_tip_offset_y),
                    Gravity.START
                )
            }
            // This is checked separately from the first tip, so both popups can appear in the same
            // run.
            if (!AppPreferences.nextTipShown) {
                AppPreferences.nextTipShown = true
                PopupWindowCompat.showAsDropDown(
                    fragment.nextPop, fragment.binding.btnNext,
                    -fragment.resources.getDimensionPixelSize(R.dimen.mainfunc_tip_offset_x),
                    -fragment.resources.getDimensionPixelSize(R.dimen.mainfunc_tip_offset_y),
                    Gravity.START
                )
            }
        }
        // This runs whatever the switch state. Nothing is handed off when no helper is set.
        fragment.currentHelper?.handlerCamera(
            photoPath, fragment.betterActivity
        )
    }
}
