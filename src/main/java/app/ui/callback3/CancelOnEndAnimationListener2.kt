/*
 * Animation listener that reacts only to an animation's end, where it cancels the animation; start
 * and repeat are ignored.
 */
package app.ui.callback3

import android.view.animation.Animation

class CancelOnEndAnimationListener2 : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
