/*
 * Reacts to a quality slider: each move shows progress plus one as a percent label, stores that
 * value on the fragment and on every image item, then redraws all rows. Ending a drag reports the
 * seek bar to the analytics helper.
 */
package app.ui.callback3

import android.widget.SeekBar
import app.ui.binding.SettingsFormBinding
import com.teldabex.tibetanlanguage.model.bean.ConvertImageInfo
import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class QualitySeekBarListener(
    val binding: SettingsFormBinding,
    val imageFragment: ImageConvertFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress starts at zero, so 0 becomes 1 and 49 becomes 50.
        val qualityValue = progress + 1
        val qualityLabel = "${qualityValue}%"
        binding.leftLabel.text = qualityLabel
        imageFragment.quality = qualityValue
        // Every item is cast to ConvertImageInfo; any other item type throws ClassCastException.
        imageFragment.imageVm.items.forEach {
            (it as ConvertImageInfo).quality = qualityValue
        }
        imageFragment.imageVm.notifyItemRangeChanged(0, imageFragment.imageVm.itemCount)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
