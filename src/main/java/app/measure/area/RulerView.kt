package app.measure.area

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The ruler of RulerMeasurePage: a mark for each millimetre down the left edge, spaced by the
 * screen's real density (ydpi), longer at each half and whole centimetre; each centimetre is numbered.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 2f
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        val metrics = resources.displayMetrics
        val mmY = metrics.ydpi / 25.4f
        val mmX = metrics.xdpi / 25.4f
        var mm = 0
        while (mm * mmY <= height) {
            val y = mm * mmY
            val length = mmX * if (mm % 10 == 0) 6f else if (mm % 5 == 0) 4.5f else 3f
            canvas.drawLine(0f, y, length, y, paint)
            if (mm % 10 == 0) canvas.drawText((mm / 10).toString(), length + mmX, y + paint.textSize / 2, paint)
            mm++
        }
    }
}
