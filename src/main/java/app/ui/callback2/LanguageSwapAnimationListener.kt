/*
 * Swaps the source and target languages once the swap animation finishes, so the labels change
 * only after the motion ends.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity

class LanguageSwapAnimationListener(
    val activity: WebTransActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 动画结束后交换语言
        val fromLang = activity.viewModel?.languageFrom?.value
        // Both values are read before either is written, otherwise the second assignment would
        // copy the new value back. If viewModel is null, nothing is swapped.
        val toLang = activity.viewModel?.languageTo?.value
        activity.viewModel?.languageFrom?.setValue(toLang)
        activity.viewModel?.languageTo?.setValue(fromLang)
        // Cancelling after the swap means this end callback runs only once per animation.
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
