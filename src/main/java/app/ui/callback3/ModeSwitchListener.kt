/*
 * Responds to the shooting-mode switch. It shows a toast describing the chosen mode and stores a
 * mode label. It also reports a click event, but only while the fragment has a current helper.
 */
package app.ui.callback3

import app.util.SensorsEventTracker
import app.util.TextLabels
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment
import com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton

class ModeSwitchListener(val fragment: MainFunctionFragment) : SpringSwitchButton.OnCheckedListener {
    override fun onSwitchChanged(isSingleShot: Boolean) {
        // The same resolved text is shown in the toast and sent as the tracked content.
        val message =
            fragment.getString(if (isSingleShot) R.string.hint_photo_3 else R.string.more_mode)
        fragment.toast.show(message)
        TextLabels.shootModeLabel = if (isSingleShot) "单张拍摄" else "连续拍摄"
        // Tracking is skipped when no helper is set, because funcName is taken from it.
        fragment.currentHelper?.let {
            SensorsEventTracker.trackClickDefaults(
                "拍照", content = message, funcName = it.funcName
            )
        }
    }
}
