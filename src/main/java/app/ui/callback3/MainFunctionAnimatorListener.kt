/*
 * When the animation it listens to ends, it asks the fragment to take a photo and makes
 * layoutCountdown unclickable. Start, cancel and repeat events do nothing.
 */
package app.ui.callback3

import android.animation.Animator

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment

class MainFunctionAnimatorListener(val fragment: MainFunctionFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val flag = MainFunctionFragment.defaultFlag
        fragment.takePhoto()
        fragment.binding.layoutCountdown.isClickable = false
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
