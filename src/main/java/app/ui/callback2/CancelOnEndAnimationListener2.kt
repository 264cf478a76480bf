/*
 * Listens to an animation and cancels it as soon as it reports its end; start and repeat events do
 * nothing.
 */
package app.ui.callback2

import android.view.animation.Animation

class CancelOnEndAnimationListener2 : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
