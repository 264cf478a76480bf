/*
 * Feeds each touch on the camera preview to a scale detector and a gesture detector, then reports
 * pinch factors, taps, double taps and long presses to gestureListener. Nothing is reported while
 * gestureListener is null.
 */
package com.garsalix.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Turns touches on the camera preview into pinch, tap, double-tap and long-press gestures for
 * [gestureListener].
 */
class PreviewTouchListener(context: Context) : View.OnTouchListener {

    interface OnGestureListener {
        fun onScale(scale: Float)
        fun onDoubleTap(x: Float, y: Float)
        fun onSingleTap(x: Float, y: Float)
        fun onLongPress(x: Float, y: Float)
    }

    var gestureListener: OnGestureListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous scale event, not a running total.
            gestureListener?.onScale(detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Confirmed taps fire only after the double-tap window passes, so a double tap is not also
        // reported as two single taps.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureListener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            gestureListener?.onDoubleTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            gestureListener?.onLongPress(e.x, e.y)
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress the gesture detector is not fed, so two-finger touches are
        // not reported as taps or long presses.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Returning true keeps the view receiving the whole gesture.
        return true
    }
}
