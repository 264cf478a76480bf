/*
 * Swaps the from and to languages of the voice activity's model once the swap animation ends. If
 * the model or either language holder is null, the safe calls skip those steps.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity

class VoiceSwapAnimationListener(
    private val activity: VoiceTranslateActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Both values are read before either write, so the second assignment gets the original
        // source.
        val oldFrom = activity.homeVoiceModel?.fromLanguage?.value
        val oldTo = activity.homeVoiceModel?.toLanguage?.value
        activity.homeVoiceModel?.fromLanguage?.value = oldTo
        activity.homeVoiceModel?.toLanguage?.value = oldFrom
        animation?.cancel()
    }
}
