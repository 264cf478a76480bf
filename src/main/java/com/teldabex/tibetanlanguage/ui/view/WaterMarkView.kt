/*
 * Draws a repeating, tilted text watermark across the whole view. The constructor reads the text,
 * color, alpha, size, row spacing and angle from XML attributes. updateWatermark and the setters
 * replace those values later and call invalidate so that onDraw repaints. onMeasure stores the
 * full size the parent offers, and onDraw uses those stored dimensions to lay out staggered rows
 * of text on a rotated canvas.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.toast.DimenConverter
import com.teldabex.tibetanlanguage.R
import kotlin.math.tan

class WaterMarkView : View {
    private var textColor = Color.parseColor("#6b99b9")
    private val paint = Paint()
    private var textSize = 0f
    private var textAlpha = 0
    private var text = ""
    private var distanceY: Float = 0.toFloat()
    private var angle = 0f
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.paint.isAntiAlias = true
        this.paint.isDither = true
        this.paint.isFilterBitmap = true

        val a = context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView, 0, 0)
        // Indices are positions in the WaterMarkView styleable array. The defaults are 12sp for
        // size, 0.3 for alpha (scaled to 76 out of 255), 50 for spacing (passed through toPixels)
        // and 30 degrees for the angle.
        this.textSize = a.getDimensionPixelSize(
            4,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).toInt()
        ).toFloat()
        this.textColor = a.getColor(3, Color.parseColor("#6b99b9"))
        this.textAlpha = (a.getFloat(1, 0.3f) * 255).toInt()
        this.text = a.getString(5) ?: ""
        this.distanceY = toPixels(a.getFloat(0, 50f))
        this.angle = a.getFloat(2, 30f)

        // The TypedArray must be recycled after the last read, because it is a shared pool object.
        a.recycle()
    }

    /**
     * Alpha is a fraction from 0 to 1, scaled to 0–255. Size goes through toPixels, as in
     * setTextSize.
     */
    fun updateWatermark(newText: String, newAlpha: Float, newSize: Float, newColor: Int) {
        this.text = newText
        this.textAlpha = (newAlpha * 255).toInt()
        this.textSize = toPixels(newSize)
        this.textColor = newColor
        invalidate()
    }

    private fun toPixels(f: Float): Float {
        return DimenConverter.toPixels(f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(text) || this.textSize == 0f || this.alpha <= 0 || this.alpha > 255) {
            return
        }
        paint.color = textColor
        paint.alpha = textAlpha
        paint.textSize = textSize

        canvas.save()
        // The canvas rotates about the top-left origin, so the rows tilt up by the angle.
        canvas.rotate(-this.angle)

        val perTextLength = paint.measureText(text) // text 长度

        val k = tan((this.angle / 180.0f * Math.PI).toDouble())
        var i = -distanceY
        var k1 = 0
        while (i <= viewHeight + distanceY * 2) { // + distanceY*2 帮助充满屏幕
            // Each row starts far to the left, at -tan(angle) × 2 × height, so rotated rows still
            // reach the left edge. For example, at 30° and 1000px high, that is about -1155. Every
            // other row shifts by one text width.
            var j = (-k * viewHeight * 2).toDouble() + (k1++ % 2) * perTextLength // 交错
            while (j < viewWidth) {
                canvas.drawText(text, j.toFloat(), i, paint)
                // The step is two text widths, which leaves a one-word gap that the next row's
                // offset fills.
                j += perTextLength * 2
            }
            i += distanceY
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec sizes are used regardless of mode, so the view takes all the space it is
        // offered.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        viewWidth = widthSize
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        viewHeight = heightSize

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setDistanceY(distanceY: Float) {
        // This value is stored as given, without the toPixels conversion applied to the XML value.
        this.distanceY = distanceY
        invalidate()
    }

    fun setText(stringId: Int) {
        this.text = resources.getString(stringId)
        invalidate()
    }

    fun setTextAlpha(textAlpha: Float) {
        this.textAlpha = (textAlpha * 255).toInt()
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        invalidate()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = toPixels(textSize)
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }
}
