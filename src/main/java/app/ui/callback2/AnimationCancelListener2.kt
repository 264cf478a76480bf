/*
 * Animation listener that cancels its animation as soon as onAnimationEnd is called; start and
 * repeat events are ignored.
 */
package app.ui.callback2

import android.view.animation.Animation

class AnimationCancelListener2 : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
