package app.recognize.core.ui.main

import android.view.View
import app.ocr.util.setViewVisible
import app.ui.binding.MainScreenBase
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

/** Keeps the flash mode chosen in the light panel and closes the panel. */
class LightConfirmClickListener(val fragment: MainFunctionFragment, val binding: MainScreenBase) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.llSettingItem.setViewVisible(false)
    }
}
