/*
 * An animator listener for the main function fragment that acts only when the animation is
 * cancelled, making the countdown layout no longer clickable.
 */
package app.ui.callback3

import android.animation.Animator
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

class MainFragmentAnimatorListener(private val fragment: MainFunctionFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {
        // Start, end and repeat leave clickability unchanged, so only a cancelled animation turns
        // clicks off.
        fragment.binding.layoutCountdown.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
