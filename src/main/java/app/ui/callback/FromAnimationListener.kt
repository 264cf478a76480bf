/*
 * Works on the activity's data model. The current source value is held in a temporary before the
 * target overwrites it. The preferences are written only after both setters have run. Repeat and
 * start events are ignored.
 */
package app.ui.callback

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.PictureTransResultActivity

/** Swaps the two languages when the source label's move ends, then saves both names. */
class FromAnimationListener(private val activity: PictureTransResultActivity) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val model = activity.getDataModel()
        // Without the temporary, the source would be lost as soon as setLanguageFrom replaced it.
        // Example: A to B becomes B to A. Both names are read back from the model, and a null
        // language saves a null name.
        val tmp = model.languageFrom.value
        model.setLanguageFrom(model.languageTo.value)
        model.setLanguageTo(tmp)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(model.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(model.languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
