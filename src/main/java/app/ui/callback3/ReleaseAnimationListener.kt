/*
 * An animation listener whose only action is to cancel the animation once it ends; start and
 * repeat events are ignored.
 */
package app.ui.callback3

import android.view.animation.Animation

class ReleaseAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
