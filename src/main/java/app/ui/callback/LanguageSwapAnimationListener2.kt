/*
 * When the swap animation ends, exchanges the camera page's source and target languages in its
 * data model, then saves both names as file-translation preferences and cancels the animation.
 */
package app.ui.callback

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.CameraHomeActivity

class LanguageSwapAnimationListener2(private val activity: CameraHomeActivity) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        //做一个临时中转
        val tmp = activity.getDataModel().getLanguageFrom().value
        activity.getDataModel().setLanguageFrom(activity.getDataModel().getLanguageTo().value)
        activity.getDataModel().setLanguageTo(tmp)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.getDataModel().getLanguageFrom().value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.getDataModel().getLanguageTo().value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
