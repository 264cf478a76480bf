/*
 * When the swap animation ends, exchanges the source and target languages in the camera screen's
 * data model and stores both in the translate preferences.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr

class SwapLanguageAnimationListener(val activity: CameraTranslateActivity) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // Swap source and target languages, then persist both
        val from: HuDunLanguage? = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(from)
        // The names are read back from the model after the swap. A null language stores a null
        // name.
        PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(activity.dataModel.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(activity.dataModel.languageTo.value?.name)
        // Cancels the finished animation once the swap is stored.
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
