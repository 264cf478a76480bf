/*
 * Animation listener whose three callbacks do nothing; BaseBottomDialog attaches it to its
 * slide-in animation.
 */
package app.dialog.popup

import android.view.animation.Animation

  class NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
