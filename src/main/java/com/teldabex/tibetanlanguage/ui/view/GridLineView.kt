/*
 * Draws a white rule-of-thirds grid of two horizontal and two vertical lines across the whole
 * view, using a stroke width read from a dimension resource.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.teldabex.tibetanlanguage.R

class GridLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.line_stroke_width)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 gives an offset of 100, so vertical lines fall at 100 and 200.
        val offsetX = measuredWidth * 1.0f / 3
        val offsetY = measuredHeight * 1.0f / 3
        // i takes only 1 and 2, so the outer edges get no lines.
        for (i in 1 until 3) {
            canvas?.drawLine(0f, offsetY * i, measuredWidth.toFloat(), offsetY * i, mPaint)
        }
        for (i in 1 until 3) {
            canvas?.drawLine(offsetX * i,0f,offsetX * i,measuredHeight.toFloat(),mPaint)
        }
    }
}
