/*
 * Swaps the simultaneous model's source and target languages when the swap animation ends;
 * animation start and repeat are ignored.
 */
package app.ui.callback2

import android.view.animation.Animation
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2

/**
 * SimulHomeActivity2 的语言互换动画监听器
 * - 动画结束后交换源语言与目标语言
 */
class SimulAnimationListener(
    private val activity: SimulHomeActivity2
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        // 无操作
    }

    override fun onAnimationStart(animation: Animation) {
        // 无操作
    }

    override fun onAnimationEnd(animation: Animation) {
        // This needs a model with a non-null source language, otherwise !! throws. The old source
        // is held here because the next line overwrites it.
        val tmpLg = activity.simultaneousModel?.sourceLanguage?.value!!
        activity.simultaneousModel?.sourceLanguage?.value =
            activity.simultaneousModel?.targetLanguage?.value
        activity.simultaneousModel?.targetLanguage?.value = tmpLg
        animation.cancel()
    }
}
