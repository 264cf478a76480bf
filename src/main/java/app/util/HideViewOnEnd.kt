/*
 * Animation listener that makes the given view invisible once its animation ends; start and repeat
 * events do nothing.
 */
package app.util

import android.view.View
import android.view.animation.Animation

class HideViewOnEnd(val targetView: View) :  Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        targetView.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
