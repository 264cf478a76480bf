/*
 * Keeps a flat list of image paths with one slot per cell. layoutPages pads the list to whole
 * pages of mode.cells and keeps one PageView child per page, stacked vertically. Each PageView
 * draws its own cells from slot index * mode.cells onward, loads images through a shared cache,
 * and turns a tap into a slot number for onCellTap. onCellTap swaps two slots and marks the layout
 * as modified. Changing the mode, setting data or adding a page runs layoutPages again, and
 * watermark settings are pushed to each page's WaterMarkView.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R

/**
 * The puzzle pages: the chosen images laid out mode.columns × mode.rows to an A4 page, one page
 * under another. Tapping one cell and then another swaps their images.
 */
class PuzzleLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * cells is columns times rows, for example 6 for TYPE_2_3. The secondary constructor gives
     * every mode the same icon.
     */
    enum class Mode(val columns: Int, val rows: Int, val title: String, val icon: Int) {
        TYPE_2_1(2, 1, "2*1"),
        TYPE_1_2(1, 2, "1*2"),
        TYPE_2_2(2, 2, "2*2"),
        TYPE_2_3(2, 3, "2*3"),
        TYPE_3_2(3, 2, "3*2"),
        TYPE_3_3(3, 3, "3*3"),
        TYPE_1_8(1, 8, "1*8");

        constructor(columns: Int, rows: Int, title: String) : this(columns, rows, title, R.drawable.puzzle_mode)

        val cells get() = columns * rows
    }

    /** Image path of each cell, page after page; null is an empty cell. */
    private val slots = ArrayList<String?>()
    /**
     * Decoded bitmaps are stored by path and kept for the life of this view, so redrawing does not
     * decode the files again.
     */
    private val bitmaps = HashMap<String, Bitmap?>()
    /**
     * The slot number of the first tapped cell, counted across all pages, or -1 when no cell is
     * picked.
     */
    private var selected = -1
    val pageViews = ArrayList<PageView>()
    /**
     * Only a swap sets this to true. Changing the mode or the data does not.
     */
    var isModified = false
        private set

    var mode = Mode.TYPE_1_2
        set(value) {
            field = value
            selected = -1
            // Trailing empty cells are trimmed so the new mode pads from the last image. For
            // example, 8 slots holding 5 images in 2*2 trim to 5, and switching to 3*3 pads them
            // to 9, one page. Empty cells between images stay where they are.
            while (slots.isNotEmpty() && slots.last() == null) slots.removeAt(slots.size - 1)
            layoutPages()
        }

    var showWaterMark = false
        set(value) {
            field = value
            // Pages that already exist are updated here. Pages made later copy the flag in
            // layoutPages.
            pageViews.forEach { it.showWatermark = value }
            refresh()
        }

    init {
        orientation = VERTICAL
    }

    fun setData(paths: List<String>) {
        slots.clear()
        // Replaces every slot. For example, 5 paths in 1*2 are padded to 6 slots and 3 pages.
        slots.addAll(paths)
        layoutPages()
    }

    /** A blank page may be added while the last page has no empty cell. */
    fun canAddPage() = slots.lastOrNull() != null

    fun addBlankPage() {
        // Appends one full page of empty cells.
        repeat(mode.cells) { slots.add(null) }
        layoutPages()
    }

    fun clearSelection() {
        selected = -1
        refresh()
    }

    fun refresh() = pageViews.forEach { it.invalidate() }

    fun setWatermarkText(text: String) = pageViews.forEach { it.waterMark.setText(text) }
    fun setWatermarkTextSize(size: Float) = pageViews.forEach { it.waterMark.setTextSize(size) }
    fun setWatermarkTextColor(color: Int) = pageViews.forEach { it.waterMark.setTextColor(color) }
    fun setWatermarkAlpha(alpha: Float) = pageViews.forEach { it.waterMark.setTextAlpha(alpha) }

    /** Back to the stored watermark settings. */
    fun resetWatermark() = pageViews.forEach {
        it.setWatermark(AppPreferences.text, AppPreferences.floatPreference, AppPreferences.zoomLevel, AppPreferences.intSetting)
    }

    private fun layoutPages() {
        // Pads the list to a whole number of pages. Every mode has at least 2 cells, so this loop
        // ends.
        while (slots.size % mode.cells != 0) slots.add(null)
        val pageCount = slots.size / mode.cells
        // Pages are removed from the end only, so each remaining PageView's index still matches
        // its position.
        while (pageViews.size > pageCount) removeView(pageViews.removeAt(pageViews.size - 1))
        while (pageViews.size < pageCount) {
            // The new page's index is the current count, which is its position in the column.
            val page = PageView(context, pageViews.size)
            page.showWatermark = showWaterMark
            pageViews.add(page)
            addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // These margins are raw pixels: 24 on the sides and top, none at the bottom.
                setMargins(24, 24, 24, 0)
            })
        }
        refresh()
    }

    private fun onCellTap(slot: Int) {
        if (selected < 0) {
            selected = slot
        } else if (selected != slot) {
            // Swapping with an empty cell moves the image and leaves the first cell empty.
            val image = slots[selected]
            slots[selected] = slots[slot]
            slots[slot] = image
            isModified = true
            selected = -1
        } else {
            // Tapping the same cell again just clears the selection.
            selected = -1
        }
        refresh()
    }

    private fun bitmapOf(path: String) = bitmaps.getOrPut(path) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // The sample size doubles until both sides fit within 1200. For example, 4000x3000 goes
        // through 1, 2 and 4 and decodes at about 1000x750.
        while (bounds.outWidth / sample > 1200 || bounds.outHeight / sample > 1200) sample *= 2
        // A file that cannot be decoded gives null, and its cell is drawn empty.
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** One A4 page of the puzzle, with its watermark over the images. */
    inner class PageView(context: Context, private val index: Int) : FrameLayout(context) {
        val waterMark = WaterMarkView(context, null)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val cell = RectF()

        var showWatermark = false
            set(value) {
                field = value
                waterMark.visibility = if (value) VISIBLE else GONE
            }

        init {
            // FrameLayout skips onDraw by default, so without this line the cells would never be
            // drawn.
            setWillNotDraw(false)
            setBackgroundColor(Color.WHITE)
            waterMark.visibility = GONE
            addView(waterMark, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        fun setWatermark(text: String, alpha: Float, size: Float, color: Int) =
            waterMark.updateWatermark(text, alpha, size, color)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The height follows the A4 ratio 297:210. For example, a width of 1050 gives 1485.
            val height = width * 297 / 210
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }

        private fun cellRect(i: Int) {
            val w = width.toFloat() / mode.columns
            val h = height.toFloat() / mode.rows
            val col = i % mode.columns
            val row = i / mode.columns
            // Each cell is inset 8 px on every side. For example, with width 1000, height 1414 and
            // 2x2 cells, i = 3 gives col 1, row 1, which is 508, 715, 992, 1406.
            cell.set(col * w + 8, row * h + 8, (col + 1) * w - 8, (row + 1) * h - 8)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            for (i in 0 until mode.cells) {
                // The cell's slot number across all pages, the same numbering that selected and
                // onCellTap use.
                val slot = index * mode.cells + i
                cellRect(i)
                val bitmap = slots.getOrNull(slot)?.let { bitmapOf(it) }
                if (bitmap != null) {
                    // Fit inside the cell, keeping the image's proportions.
                    val scale = minOf(cell.width() / bitmap.width, cell.height() / bitmap.height)
                    val dx = (cell.width() - bitmap.width * scale) / 2
                    val dy = (cell.height() - bitmap.height * scale) / 2
                    canvas.drawBitmap(bitmap, Rect(0, 0, bitmap.width, bitmap.height),
                        RectF(cell.left + dx, cell.top + dy, cell.right - dx, cell.bottom - dy), null)
                }
                if (slot == selected) {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = 6f
                    paint.color = Color.parseColor("#FF2F6BFF")
                    canvas.drawRect(cell, paint)
                }
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                // For example, x = 700 on a width of 1000 with 2 columns gives 1.4, which is
                // column 1. The clamp keeps a touch exactly on the right or bottom edge inside the
                // last cell.
                val col = (event.x * mode.columns / width).toInt().coerceIn(0, mode.columns - 1)
                val row = (event.y * mode.rows / height).toInt().coerceIn(0, mode.rows - 1)
                onCellTap(index * mode.cells + row * mode.columns + col)
            }
            // Consuming every event, including ACTION_DOWN, is what lets ACTION_UP reach this
            // view.
            return true
        }
    }
}
