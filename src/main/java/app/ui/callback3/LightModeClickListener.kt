/*
 * On click, picks ALWAYS when vibrateSwitch is checked and AUTO otherwise, applies that mode
 * through the fragment, and reports the click to SensorsData tracking.
 */
package app.ui.callback3

import android.view.View
import app.ocr.util.setViewVisible
import app.ui.binding.MainScreenBase
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment
import com.garsalix.album.camerax.CameraLightMode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class LightModeClickListener(
    val lightMode: Ref.ObjectRef<CameraLightMode>,
    val binding: MainScreenBase,
    val fragment: MainFunctionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Writing into the shared lightMode cell lets the code that created this listener read the
        // chosen mode.
        this.lightMode.element = if (this.binding.vibrateSwitch.isChecked()) CameraLightMode.ALWAYS else CameraLightMode.AUTO
        this.fragment.setCameraLightMode(this.lightMode.element)
        // The setting panel closes after every click.
        this.binding.llSettingItem.setViewVisible(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
