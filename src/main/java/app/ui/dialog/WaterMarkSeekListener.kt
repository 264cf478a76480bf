/*
 * Turns seek bar movement into a watermark opacity fraction for the setting dialog's callback and
 * reports the end of each drag to analytics.
 */
package app.ui.dialog

import android.widget.SeekBar
import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * SeekBar listener for watermark setting adjustments.
 */
class WaterMarkSeekListener(
    val dialog: WaterMarkSettingDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Only user drags send an update. Progress 40 on a max of 100 sends 0.4, so the value
            // reaches 1 at the far end.
            dialog.callback?.onAlphaChanged(progress.toFloat() / seekBar.max)
        }
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
}
