/*
 * Image view that zooms about its centre by pinching, through scaleX and scaleY, clamped between
 * 1x and 3x.
 */
package com.garsalix.album.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** A picture of the album's preview that pinching zooms (1x to 3x). */
class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Example: at 2.5x, a factor of 1.5 gives 3.75, which is clamped to 3.
            val scale = (scaleX * d.scaleFactor).coerceIn(1f, 3f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Multi-touch events and ACTION_DOWN are claimed, so the view receives the rest of a
        // pinch.
        return event.pointerCount > 1 || super.onTouchEvent(event) ||
            event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
