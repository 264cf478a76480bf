/*
 * Passes SeekBar progress to a single callback, but only for user-made changes; it also reports
 * the end of each drag to the Sensors Data tracker as a view click.
 */
package app.chat.listener

import android.widget.SeekBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 进度改变事件监听
 */
class ProgressChangeListener(@JvmField val callback: (progress: Int) -> Unit) : SeekBar.OnSeekBarChangeListener {

    // 进度改变事件
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set from code arrives with fromUser false and is dropped, so setting the bar
        // never triggers the callback.
        if (fromUser) {
            callback.invoke(progress)
        }
    }

    // 触摸改变事件
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    // 触摸改变事件
    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
