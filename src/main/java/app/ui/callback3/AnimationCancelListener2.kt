/*
 * Animation listener that cancels the animation once it ends; the start and repeat callbacks do
 * nothing.
 */
package app.ui.callback3

import android.view.animation.Animation

class AnimationCancelListener2 : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
