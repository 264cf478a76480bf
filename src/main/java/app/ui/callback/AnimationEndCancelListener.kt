/*
 * Animation listener that ignores start and repeat events and cancels the animation once it ends.
 */
package app.ui.callback

import android.view.animation.Animation

class AnimationEndCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }
}
