/*
 * Keeps the state of a two-finger gesture: the two tracked pointer ids, owned copies of the
 * previous and current MotionEvent, and values derived from them such as the span vector, midpoint
 * and summed pressure. updateGesture replaces the current copy and recomputes these values from
 * both events. It calls onGestureEnd when a pointer goes missing while a gesture is in progress.
 * Callers must set prevEvent and both pointer ids first, and reset releases the copies.
 */
package app.ocr.pageselect.gesture

import android.view.MotionEvent
import android.view.View
import com.teldabex.tibetanlanguage.ui.view.drag.Vector2D

class TwoFingerGestureDetector(val listener: GestureListener) {
    var pressure = 0f
    var prevPressure = 0f
    var midX = 0f
    var midY = 0f

    var currEvent: MotionEvent? = null
    var prevEvent: MotionEvent? = null

    var firstPointerId = 0
    var secondPointerId = 0

    /**
     * Set when either tracked pointer is missing from the previous or the current event. Only
     * reset clears it.
     */
    var pointerLost = false
    var previousSpread = 0f
    var previousScale = 0f
    var previousRotation = 0f

    var prevVectorX = 0f
    var prevVectorY = 0f
    var deltaX = 0f
    var deltaY = 0f
    val vector: Vector2D = Vector2D()

    var inProgress = false
    var enabled = false

    /**
     * Recycles the owned event copies, then marks both pointer ids as -1 and the gesture as idle.
     */
    fun reset() {
        if (prevEvent != null) {
            (prevEvent as MotionEvent).recycle()
            prevEvent = null
        }
        if (currEvent != null) {
            currEvent!!.recycle()
            currEvent = null
        }
        this.inProgress = false
        this.firstPointerId = -1
        this.secondPointerId = -1
        this.pointerLost = false
    }

    /**
     * Returns the first index that is neither the tracked pointer's index nor otherPointerIndex,
     * or -1 if there is none, for example when only those two pointers are down. If pointerId is
     * absent, only otherPointerIndex is skipped.
     */
    fun findNewPointerIndex(motionEvent: MotionEvent, pointerId: Int, otherPointerIndex: Int): Int {
        val pointerCount = motionEvent.pointerCount
        val pointerIndex = motionEvent.findPointerIndex(pointerId)
        for (i in 0 until pointerCount) {
            if (i != otherPointerIndex && i != pointerIndex) {
                return i
            }
        }
        return -1
    }

    fun updateGesture(view: View, motionEvent: MotionEvent) {
        if (currEvent != null) {
            currEvent!!.recycle()
        }
        // The event is copied because the caller's MotionEvent may be recycled after dispatch. The
        // old copy is recycled first.
        this.currEvent = MotionEvent.obtain(motionEvent)
        // -1 marks these cached values as not yet computed for this event.
        this.previousRotation = -1.0f
        this.previousScale = -1.0f
        this.previousSpread = -1.0f
        this.vector.set(0.0f, 0.0f)
        // prevEvent must be non-null here, or this throws.
        val previous: MotionEvent = prevEvent!!
        val prevFirstIndex = previous.findPointerIndex(this.firstPointerId)
        val prevSecondIndex = previous.findPointerIndex(this.secondPointerId)
        val currFirstIndex = motionEvent.findPointerIndex(this.firstPointerId)
        val currSecondIndex = motionEvent.findPointerIndex(this.secondPointerId)
        // A negative index means that pointer id is absent from that event.
        if (prevFirstIndex < 0 || prevSecondIndex < 0 || currFirstIndex < 0 || currSecondIndex < 0) {
            this.pointerLost = true
            if (this.inProgress) {
                listener.onGestureEnd(view, this)
                return
            }
            return
        }
        val x: Float = previous.getX(prevFirstIndex)
        val y: Float = previous.getY(prevFirstIndex)
        val x2: Float = previous.getX(prevSecondIndex)
        val y2: Float = previous.getY(prevSecondIndex)
        val currFirstX: Float = motionEvent.getX(currFirstIndex)
        val y3: Float = motionEvent.getY(currFirstIndex)
        val x3: Float = motionEvent.getX(currSecondIndex)
        val y4: Float = motionEvent.getY(currSecondIndex)
        // The span runs from the first pointer to the second. With the first at (10, 20) and the
        // second at (50, 80), the span is (40, 60) and the midpoint is (30, 50).
        val spanX = x3 - currFirstX
        val spanY = y4 - y3
        this.vector.set(spanX, spanY)
        this.prevVectorX = x2 - x
        this.prevVectorY = y2 - y
        this.deltaX = spanX
        this.deltaY = spanY
        this.midX = currFirstX + (spanX * 0.5f)
        this.midY = y3 + (spanY * 0.5f)
        val eventTime: Long = motionEvent.eventTime
        val prevEventTime: Long = previous.eventTime
        // Both pressure values sum the two pointers, one for the current event and one for the
        // previous event.
        this.pressure = motionEvent.getPressure(currFirstIndex) + motionEvent.getPressure(currSecondIndex)
        this.prevPressure = previous.getPressure(prevFirstIndex) + previous.getPressure(prevSecondIndex)
    }

    abstract class GestureListenerAdapter : GestureListener {
        override fun onGestureEnd(view: View, detector: TwoFingerGestureDetector) {}
    }

    interface GestureListener {
        fun onGestureBegin(view: View, detector: TwoFingerGestureDetector): Boolean

        fun onGestureUpdate(view: View, detector: TwoFingerGestureDetector): Boolean

        fun onGestureEnd(view: View, detector: TwoFingerGestureDetector)
    }
}
