/*
 * Cancels an animation when it reports its end, skipping a null animation through the safe call;
 * start and repeat do nothing.
 */
package app.ui.callback3

import android.view.animation.Animation

class AnimationEndCanceler() : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        /*nothing*/
    }

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        /*nothing*/
    }
}
