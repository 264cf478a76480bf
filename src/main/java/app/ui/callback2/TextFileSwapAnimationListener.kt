/*
 * When the swap animation ends, it exchanges the source and target languages in the text file
 * activity's data model. It saves both new names to the translate preferences, cancels the
 * animation, and then starts a new translation.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity
import com.hd.trans.network.PreferenceMgr

class TextFileSwapAnimationListener(
    val activity: TextFileTranslateResultActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The source is kept in temp so that it survives setLanguageFrom and can become the
        // target.
        val temp = activity.mDataModel.languageFrom.value
        activity.mDataModel.setLanguageFrom(activity.mDataModel.languageTo.value)
        activity.mDataModel.setLanguageTo(temp)

        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(
            activity.mDataModel.languageFrom.value?.name
        )
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(
            activity.mDataModel.languageTo.value?.name
        )

        animation.cancel()
        // This comes after the swap and the saves, so the new translation runs with the exchanged
        // languages.
        activity.translateQuick()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
