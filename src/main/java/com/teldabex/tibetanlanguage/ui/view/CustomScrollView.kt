/*
 * Wraps ScrollView with a canScroll switch: when it is false, both touch hooks return false, so
 * this view neither intercepts nor consumes touches, and they stay with its children or go back up
 * to its parent.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView : ScrollView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var canScroll = true
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) super.onTouchEvent(ev) else false
    }
}
