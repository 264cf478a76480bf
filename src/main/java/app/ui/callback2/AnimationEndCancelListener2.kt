/*
 * Cancels the animation when it ends; the parameters are nullable, so a null animation is skipped
 * by the safe call instead of cancelled.
 */
package app.ui.callback2

import android.view.animation.Animation

class AnimationEndCancelListener2 : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
