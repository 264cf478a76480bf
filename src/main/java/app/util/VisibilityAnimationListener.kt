/*
 * Animation listener that makes the given view VISIBLE when the animation ends; start and repeat
 * events do nothing.
 */
package app.util

import android.view.View
import android.view.animation.Animation

class VisibilityAnimationListener(
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
