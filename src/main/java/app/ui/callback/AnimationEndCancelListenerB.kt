/*
 * Animation listener that does nothing on start or repeat and calls cancel on the animation when
 * it ends.
 */
package app.ui.callback

import android.view.animation.Animation

class AnimationEndCancelListenerB : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }
}
