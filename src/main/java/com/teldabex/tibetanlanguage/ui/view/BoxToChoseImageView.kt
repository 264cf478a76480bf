/*
 * setUp replaces the word boxes and the image size and then redraws. onDraw and onTouchEvent both
 * work out every box fresh through boxOf, so drawing and hit testing always use the same mapping.
 * The selected flag is stored on each RCWordsPosition. Every change, whether a tap, selectAll or
 * clearSelection, goes through notifyChanged, which redraws and reports the new state and text to
 * the listener.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.teldabex.tibetanlanguage.model.bean.RCImageSize
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCWordsPosition

/**
 * The box-select image of the OCR check page: the recognised words of one image drawn as boxes
 * over it (positions in the recognised image's pixels, scaled to the drawable the image loader
 * made, which may be a smaller copy, then mapped through the image matrix). A tap toggles the word
 * under it; selectContent is the selected words, one line each, in their order.
 */
class BoxToChoseImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface OnSelectChangedListener {
        fun onSelectChanged(isSelected: Boolean, isSelectedAll: Boolean, newContent: String, isNoChoseToChoseAll: Boolean)
    }

    /**
     * Empty until setUp is called. A null wordsPosition also leaves it empty, so nothing is drawn
     * or hit.
     */
    private var words: List<RCWordsPosition> = emptyList()
    private var imageSize: RCImageSize? = null
    private var listener: OnSelectChangedListener? = null
    private val selectedPaint = Paint().apply { color = Color.argb(80, 33, 150, 243) }
    private val boxPaint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 2f; color = Color.rgb(33, 150, 243) }

    val selectContent: String
        get() = words.filter { it.selected }.joinToString("\n") { it.words }

    fun setOnSelectChangeListener(listener: OnSelectChangedListener?) {
        this.listener = listener
    }

    fun setUp(bean: RCOcrResultBean) {
        words = bean.wordsPosition ?: emptyList()
        imageSize = bean.imageSize
        invalidate()
    }

    /**
     * With no words this gives false, so an empty image never counts as all selected.
     */
    fun isAllSelected(): Boolean = words.isNotEmpty() && words.all { it.selected }

    fun selectAll() = setAll(true)

    fun clearSelection() = setAll(false)

    private fun setAll(selected: Boolean) {
        // Read before the flags change. Only a selectAll that starts from nothing selected reports
        // noneToAll as true; selectAll with some words already selected, and any clearSelection,
        // report false.
        val wasNone = words.none { it.selected }
        words.forEach { it.selected = selected }
        notifyChanged(selected && wasNone)
    }

    private fun notifyChanged(noneToAll: Boolean) {
        invalidate()
        // selectContent is rebuilt here, so the listener gets the text as it is after the change.
        listener?.onSelectChanged(isAllSelected(), isAllSelected(), selectContent, noneToAll)
    }

    private fun boxOf(word: RCWordsPosition): RectF {
        val l = word.location
        val rect = RectF(l.left.toFloat(), l.top.toFloat(), (l.left + l.width).toFloat(), (l.top + l.height).toFloat())
        val size = imageSize
        val image = drawable
        // Scaling is skipped when the size is missing or zero, which avoids dividing by zero, or
        // when no drawable is set. The box then stays in raw recognised pixels.
        if (size != null && size.width > 0 && size.height > 0 && image != null) {
            // For example, if the image was recognised at 2000x1000 and the drawable is 1000x500,
            // the scale is 0.5. A word at left 200, top 100, 400x50 then becomes 100, 50, 300, 75.
            Matrix().apply { setScale(image.intrinsicWidth.toFloat() / size.width, image.intrinsicHeight.toFloat() / size.height) }.mapRect(rect)
        }
        // imageMatrix maps drawable coordinates into the content area. ImageView applies padding
        // separately, so the padding offset is added next.
        imageMatrix.mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        return rect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        words.forEach {
            val box = boxOf(it)
            // The fill is drawn first so the outline stays visible on top of it.
            if (it.selected) canvas.drawRect(box, selectedPaint)
            canvas.drawRect(box, boxPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // When boxes overlap, the first word in list order wins. A tap outside every box
            // changes nothing.
            val word = words.firstOrNull { boxOf(it).contains(event.x, event.y) } ?: return true
            word.selected = !word.selected
            notifyChanged(false)
        }
        // Returning true for every event, ACTION_DOWN included, is what lets this view receive the
        // ACTION_UP it acts on.
        return true
    }
}
