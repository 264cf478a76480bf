/*
 * Turns the user's drags on the size bar into a text size for the dialog's callback. The start and
 * stop of tracking are ignored.
 */
package app.core.main.ui.dialog

import android.widget.SeekBar
import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog

/**
 * SeekBar listener for the watermark text size: progress 0..30 stands for sizes 6..36.
 */
class SizeSeekBarListener(
    val dialog: WaterMarkSettingDialog
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user moves are reported, so progress set from code sends no size. For example,
        // progress 10 gives 16f, and with no callback set nothing happens.
        if (fromUser) {
            dialog.callback?.onSizeChanged(progress + 6f)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
