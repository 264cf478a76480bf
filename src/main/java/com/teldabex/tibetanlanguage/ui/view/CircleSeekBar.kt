/*
 * Draws a single stroked arc whose sweep is progress as a share of maxProgress.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The play ring of CustomAudioPlayer: an arc of progress out of maxProgress. */
class CircleSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Changing this value does not redraw by itself; only the progress setter calls invalidate.
     */
    var maxProgress = 100
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#FF1675FE")
    }
    private val box = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 3 px inset is half the 6 px stroke, so the outer edge of the ring stays inside the
        // view.
        box.set(3f, 3f, width - 3f, height - 3f)
        // The arc starts at the top (-90°) and sweeps clockwise. For example, 25 of 100 gives 90°.
        // When maxProgress is zero or below, nothing is drawn.
        if (maxProgress > 0) canvas.drawArc(box, -90f, 360f * progress / maxProgress, false, paint)
    }
}
