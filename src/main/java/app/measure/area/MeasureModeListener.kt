/*
 * Maps the ground switch to the inner fragment's mode, groundOn when enabled and groundOff
 * otherwise, then resets its measures on every change.
 */
package app.measure.area

import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment
import com.teldabex.tibetanlanguage.ui.view.SpringSwitchButton
import com.bravotra.mesurecore.bean.MeasureMode

class MeasureModeListener(
    val fragment: AutoMeasureFragment
) : SpringSwitchButton.OnCheckedListener {

    override fun onSwitchChanged(isEnabled: Boolean) {
        fragment.mFragment.apply {
            measureMode = if (isEnabled) MeasureMode.groundOn else MeasureMode.groundOff
            resetMeasures()
        }
    }
}
