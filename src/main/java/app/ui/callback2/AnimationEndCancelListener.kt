/*
 * Cancels an animation as soon as it ends, leaving the start and repeat callbacks empty.
 */
package app.ui.callback2

import android.view.animation.Animation

class AnimationEndCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
