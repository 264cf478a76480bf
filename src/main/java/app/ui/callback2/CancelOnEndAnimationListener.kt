/*
 * Cancels each animation it listens to as soon as that animation ends; start and repeat events are
 * ignored.
 */
package app.ui.callback2

import android.view.animation.Animation

class CancelOnEndAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
