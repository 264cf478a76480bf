/*
 * When the swap animation ends, it exchanges the source and target languages in the camera
 * activity's data model. It then saves both new language names to the translate preferences and
 * cancels the animation.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity
import com.hd.trans.network.PreferenceMgr

class CameraSwapAnimationListener(
    val activity: CameraTranslateActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The source is held in temp first, because setLanguageFrom would replace it before it
        // could become the target.
        val temp = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(temp)

        // These names are read after the swap, and a null language saves a null name.
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(
            activity.dataModel.languageFrom.value?.name
        )
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(
            activity.dataModel.languageTo.value?.name
        )

        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
