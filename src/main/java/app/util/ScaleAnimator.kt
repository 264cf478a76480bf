package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Pulses a view's scale from [from] through [peak] back to [to] over [duration] ms. */
object ScaleAnimator {
    @JvmStatic
    fun start(view: View, from: Float, to: Float, peak: Float, duration: Long) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, peak, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, peak, to)
            )
            this.duration = duration
            start()
        }
    }
}
