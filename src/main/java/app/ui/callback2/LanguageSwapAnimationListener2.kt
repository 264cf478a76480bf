/*
 * Swaps the source and target languages of the picture-translation view model when the swap
 * animation ends. It then saves both names to preferences and re-runs the file translation if the
 * activity's limit check allows it.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity
import com.hd.trans.network.PreferenceMgr

class LanguageSwapAnimationListener2(
    private val activity: PictureTransResultActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The old source is kept before either setter runs so that the target receives the
        // pre-swap value.
        val oldFrom = activity.viewModel.languageFrom.value
        activity.viewModel.setLanguageFrom(activity.viewModel.languageTo.value)
        activity.viewModel.setLanguageTo(oldFrom)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.viewModel.languageFrom?.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.viewModel.languageTo?.value?.name)
        animation.cancel()
        if (activity.checkLimit(1046)) {
            activity.translateFile()
        }
    }
}
