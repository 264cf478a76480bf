/*
 * Animation listener that only acts when the animation ends, by cancelling it.
 */
package app.ui.callback3

import android.view.animation.Animation

class CancelOnEndAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
         // A null animation is skipped; repeat and start callbacks do nothing.
         animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
