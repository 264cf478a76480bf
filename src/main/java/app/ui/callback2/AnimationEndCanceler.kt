/*
 * Cancels each animation it listens to as soon as the animation ends; start and repeat events are
 * ignored.
 */
package app.ui.callback2

import android.view.animation.Animation

/**
 * 动画结束后取消动画
 */
class AnimationEndCanceler : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
