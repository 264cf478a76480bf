/*
 * Plays a one-shot shake on a view. Scale and rotation keyframes run together in one
 * ObjectAnimator over the given duration, and the view ends at scale 1 and rotation 0.
 */
package app.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** * 抖动动画工具 */
object ViewShaker {
    /** * 抖动目标 View */
    fun shake(
        targetView: View?,
        minScale: Float,
        maxScale: Float,
        rotate: Float,
        duration: Long
    ) {
        // A null view makes the call a no-op.
        if (targetView == null) {
            return
        }

        // 动画属性
        val scaleXValues = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, minScale),
            Keyframe.ofFloat(0.5f, maxScale),
            Keyframe.ofFloat(0.75f, maxScale),
            Keyframe.ofFloat(1.0f, 1f)
        )

        val scaleYValues = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, minScale),
            Keyframe.ofFloat(0.5f, maxScale),
            Keyframe.ofFloat(0.75f, maxScale),
            Keyframe.ofFloat(1.0f, 1f)
        )

        // Rotation swings to -rotate and then +rotate twice, one swing every fifth of the run.
        val rotateValues = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.2f, -rotate),
            Keyframe.ofFloat(0.4f, rotate),
            Keyframe.ofFloat(0.6f, -rotate),
            Keyframe.ofFloat(0.8f, rotate),
            Keyframe.ofFloat(1.0f, 0f)
        )

        val anim = ObjectAnimator.ofPropertyValuesHolder(
            targetView,
            scaleXValues,
            scaleYValues,
            rotateValues
        )
        anim.duration = duration
        anim.start()
    }
}
