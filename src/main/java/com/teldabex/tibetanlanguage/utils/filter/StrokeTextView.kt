/*
 * StrokeTextView draws outlined text by keeping a private AppCompatTextView that is never attached
 * to a parent. It draws that view by hand beneath its own text. Measure, layout and layout params
 * are forwarded to it so both texts line up, and the text is copied over during measure.
 */
package com.teldabex.tibetanlanguage.utils.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView : AppCompatTextView {

    // Drawn beneath this view's text as a black outline
    val outlineView: AppCompatTextView

    /**
     * Both constructors build the same outline: a black, stroke-only paint 3 px wide, with this
     * view's gravity.
     */
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        outlineView = AppCompatTextView(this.context)
        val paint = outlineView.paint
        paint.strokeWidth = 3F
        paint.style = Paint.Style.STROKE
        outlineView.setTextColor(Color.parseColor("#000000"))
        outlineView.gravity = gravity
    }

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        outlineView = AppCompatTextView(this.context)
        val paint = outlineView.paint
        paint.strokeWidth = 3F
        paint.style = Paint.Style.STROKE
        outlineView.setTextColor(Color.parseColor("#000000"))
        outlineView.gravity = gravity
    }

    /**
     * Drawing the outline first lets the filled text cover the inner half of the stroke, so only
     * the outer edge stays visible.
     */
    override fun onDraw(canvas: Canvas) {
        outlineView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The outline gets the same bounds as this view.
        outlineView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val outlineText = outlineView.text
        // Text is synced here because a text change triggers a re-measure; postInvalidate
        // schedules a redraw so the new outline appears.
        if (outlineText == null || outlineText != text) {
            outlineView.text = text
            postInvalidate()
        }
        // Using the same measure specs keeps the outline's size in step with this view.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        outlineView.layoutParams = params
    }
}
