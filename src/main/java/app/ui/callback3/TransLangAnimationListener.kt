/*
 * Swaps the source and target language types once the swap animation ends, then starts a
 * translation with the swapped pair.
 */
package app.ui.callback3

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment

class TransLangAnimationListener(
    private val fragment: PhotoTransResultFragment
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // Both values are read before either setter runs. Reading after the first set would put
        // the same language on both sides.
        val newTo = fragment.viewModel.preTranslateTypeLiveData.value
        val newFrom = fragment.viewModel.postTranslateTypeLiveData.value
        if (newFrom != null) {
            fragment.viewModel.setPreTranslateType(newFrom)
            // firstResult must be non-null whenever a value is present.
            fragment.recordBean.firstResult!!.tranLangType = newFrom
        }
        if (newTo != null) {
            fragment.viewModel.setPostTranslateType(newTo)
            fragment.recordBean.firstResult!!.translateLangType = newTo
        }
        animation.cancel()
        // This runs even when both values were null, using whatever types the view model already
        // holds.
        fragment.translateContent()
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
