/*
 * Wraps AppCompatSeekBar with a touchable switch: when it is false, onTouchEvent refuses every
 * event, so dragging is blocked while progress set from code still applies.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class TouchableSeekBar : AppCompatSeekBar {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var touchable = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (touchable) {
            return super.onTouchEvent(event)
        }
        return false
    }
}
