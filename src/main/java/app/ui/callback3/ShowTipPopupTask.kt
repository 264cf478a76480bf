/*
 * Shows at most one guide popup on a CropMoreFragment, picked by page count. One page gets the
 * single-page guide, and any other count gets the multi-page guide. Each guide is gated by a
 * preference flag that is cleared before the popup shows, so each appears once.
 */
package app.ui.callback3

import android.view.Gravity
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment

class ShowTipPopupTask(private val fragment: CropMoreFragment) : Runnable {
    override fun run() {
        if (fragment.getDataList().size == 1) {
            if (AppPreferences.onePageGuideTip) {
                AppPreferences.onePageGuideTip = false
                fragment.getOnePageGuidePop().animationStyle = 2131951860
                fragment.getOnePageGuidePop().showAtLocation(fragment.getOnePageGuidePop().rootView, Gravity.CENTER, 0, 0)
            }
            // With one page, this return skips the multi-page branch even when the single-page tip
            // has already been shown.
            return
        }

        if (!AppPreferences.multiPageGuideTip) {return}
        AppPreferences.multiPageGuideTip = false
        fragment.getMultiPageGuidePop().animationStyle = 2131951860
        fragment.getMultiPageGuidePop().showAtLocation(fragment.getMultiPageGuidePop().rootView, Gravity.CENTER, 0, 0)
    }
}
