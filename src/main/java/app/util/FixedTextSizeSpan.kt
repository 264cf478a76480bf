/*
 * Forces a fixed text size on its range both when drawing and when measuring, so layout and
 * rendering use the same size.
 */
package app.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** 绘制和测量时将文本设为固定字号的 Span */
class FixedTextSizeSpan(val textSize: Float) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.textSize = this.textSize
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.textSize = this.textSize
    }
}
