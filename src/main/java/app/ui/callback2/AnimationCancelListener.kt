/*
 * Animation listener that only cancels its animation when it ends; start and repeat events do
 * nothing.
 */
package app.ui.callback2

import android.view.animation.Animation

class AnimationCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
