package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Reports press and release of any touch inside this layout, including touches its children go on
 * to handle.
 */
class TouchKnownLinearLayoutCompat : LinearLayout {
    var onTouch: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs before the child dispatch, so the callback fires even when a child consumes the event;
     * only DOWN, UP and CANCEL are reported, CANCEL as a release.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> onTouch?.invoke(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouch?.invoke(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
