/*
 * Cancels an animation as soon as it reports its end; start and repeat events are ignored.
 */
package app.ui.callback3

import android.view.animation.Animation

class AnimationCancelListener() : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) { //nothing
    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) { //nothing
    }
}
