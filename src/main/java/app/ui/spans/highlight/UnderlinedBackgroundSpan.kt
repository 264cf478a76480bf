/*
 * Draws a span's text over a colored box with a colored line along the box's bottom edge. Box
 * height is fixed at construction from the given text size; width follows the drawing paint's
 * measurement.
 */
package app.ui.spans.highlight

import kotlin.math.roundToInt

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import kotlin.math.ceil

class UnderlinedBackgroundSpan(
    val backgroundColor: Int,
    val underlineColor: Int,
    textSize: Float
) : ReplacementSpan() {

    var textHeight: Int = 0

    init {
        val paint = Paint()
        paint.textSize = textSize
        val fm = paint.fontMetrics
        // top is negative, so descent minus top is the full glyph height: top -30.2 and descent
        // 7.9 give ceil(38.1) = 39. A default Paint is used, not the one passed to draw.
        textHeight = ceil(fm.descent.toDouble() - fm.top).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Saved so the text is drawn in the paint's own color after the box and line change it.
        val originalColor = paint.color

        // Draw background
        val rect = RectF(
            x, top.toFloat(),
            x + paint.measureText(text, start, end),
            (top + textHeight).toFloat()
        )
        paint.color = backgroundColor
        canvas.drawRect(rect, paint)

        // Draw underline
        paint.color = underlineColor
        canvas.drawLine(
            x,
            (top + textHeight).toFloat(),
            x + paint.measureText(text, start, end),
            (top + textHeight).toFloat(),
            paint
        )

        // Draw text
        paint.color = originalColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Rounded for layout, e.g. 123.4 becomes 123; fm is left untouched, so line height does
        // not change.
        val width = paint.measureText(text, start, end)
        return width.roundToInt()
    }

}
