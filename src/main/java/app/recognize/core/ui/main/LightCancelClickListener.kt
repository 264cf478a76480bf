package app.recognize.core.ui.main

import android.view.View
import app.ocr.util.setViewVisible
import app.settings.AppPreferences
import app.ui.binding.MainScreenBase
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

/** Closes the light panel and puts the saved flash mode back on the camera and the icon. */
class LightCancelClickListener(val fragment: MainFunctionFragment, val binding: MainScreenBase) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setCameraLightMode(AppPreferences.cameraLightMode)
        binding.llSettingItem.setViewVisible(false)
    }
}
