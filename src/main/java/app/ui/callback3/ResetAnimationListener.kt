/*
 * Cancels its animation when it ends and ignores start and repeat events, the same behaviour as
 * the release listener.
 */
package app.ui.callback3

import android.view.animation.Animation

class ResetAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
