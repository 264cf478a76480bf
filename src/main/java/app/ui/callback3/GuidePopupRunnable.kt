/*
 * Shows the fragment's guide popup centred on its own content view, only while
 * AppPreferences.firstTimeOpenQuality is true.
 */
package app.ui.callback3

import android.view.Gravity
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment
import com.teldabex.tibetanlanguage.R

/**
 * 首次进入时显示引导弹窗
 */
class GuidePopupRunnable(val fragment: MultipleImageOcrFragment) : Runnable {
    override fun run() {
        val firstTimeOpenQuality = AppPreferences.firstTimeOpenQuality
        if (firstTimeOpenQuality) {
            // The flag is cleared before showing, so the popup appears at most once even if this
            // runs again.
            AppPreferences.firstTimeOpenQuality = false
            val guidePopup = fragment.guidePopupLazy.value
            guidePopup.setAnimationStyle(R.style.Animation_CustomPopup)
            guidePopup.showAtLocation(guidePopup.contentView, Gravity.CENTER, 0, 0)
        }
    }
}
