/*
 * Dims the screen except for a circle over each given view, for on-screen guides.
 * setHightLightAreas must run before drawing: it merges the areas into one bounding box, fills a
 * mask bitmap of that size with the dim color and sizes a frame for the rest of the screen. onDraw
 * clears a soft circle per area in the bitmap, draws the bitmap over the box and strokes the frame
 * around it.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.RelativeLayout

import com.teldabex.tibetanlanguage.model.bean.HighlightAreas

class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var screenWidth: Int
    private var screenHeight: Int
    private var maskPaint : Paint
    /**
     * Union of every area's rectangle passed in so far; the mask bitmap covers exactly this box.
     */
    private var areaBounds : RectF
    private var clearXfermode : Xfermode
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private val maskColor = 0x99000000.toInt()
    private var highlightPadding = 0f
    private val highlightRect = RectF()

    fun setHightLightAreas(list: List<HighlightAreas>) {
        this.highlightAreas = list
        if (!list.isNullOrEmpty()) {
            for (areas in list) {
                areaBounds.union(areas.rectF!!)
            }
        }

        // An empty box still gets a 10x10 bitmap, so the canvas built below has pixels to draw on.
        if (areaBounds.width() <= 0 || areaBounds.height() <= 0) {
            maskBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        } else {
            maskBitmap = Bitmap.createBitmap(
                areaBounds.width().toInt()
                    , areaBounds.height().toInt(), Bitmap.Config.ARGB_8888
            )
        }

        // 描边宽度取高亮区域到屏幕四边的最大距离，用粗描边覆盖高亮区域以外的部分
        highlightPadding = maxOf(areaBounds.left, areaBounds.top, screenWidth - areaBounds.right, screenHeight - areaBounds.bottom)
        // Each edge moves out by half the stroke width, so a stroke centered on it starts at
        // areaBounds and reaches the padding beyond. Example: screen 1080x1920 and box
        // (100,400,980,600) give padding 1320 and frame left -560, so the left stroke spans
        // -1220..100.
        highlightRect.left = areaBounds.left - highlightPadding/2
        highlightRect.top = areaBounds.top - highlightPadding/2
        highlightRect.right = areaBounds.right + highlightPadding/2
        highlightRect.bottom = areaBounds.bottom + highlightPadding/2

        maskCanvas = Canvas(maskBitmap!!)
        maskCanvas!!.drawColor(maskColor)
    }

    private var highlightAreas: List<HighlightAreas>? = null

    init {


        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outPoint = Point()
        wm.defaultDisplay.getSize(outPoint)
        screenWidth = outPoint.x
        screenHeight = outPoint.y

        maskPaint = Paint()
        maskPaint.isAntiAlias = true
        maskPaint.color = maskColor
        maskPaint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)

        areaBounds = RectF()

        clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // A ViewGroup skips onDraw unless this flag is cleared; being clickable makes the overlay
        // take the touches itself.
        setWillNotDraw(false)
        isClickable = true

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Frees the mask pixels; drawing again needs setHightLightAreas to build a new bitmap and
        // canvas.
        maskBitmap?.recycle()
        maskBitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        highlightAreas?.let { areas ->
            if (areas.isNotEmpty()) {
                // CLEAR makes each circle's pixels fully transparent in the bitmap, and the inner
                // blur filter softens the circle's edge.
                maskPaint.xfermode = clearXfermode
                maskPaint.style = Paint.Style.FILL
                areas.forEach { area ->
                    area.rectF?.offset(-areaBounds.left, -areaBounds.top)
                    // Each area is shifted into bitmap coordinates for this draw and shifted back
                    // after; the radius is half the view's shorter side.
                    maskCanvas!!.drawCircle(
                        area.rectF!!.centerX(),
                        area.rectF!!.centerY(),
                        (minOf(area.getmHighlightView()!!.width, area.getmHighlightView()!!.height) / 2).toFloat(),
                        maskPaint)
                    area.rectF?.offset(areaBounds.left, areaBounds.top)
                }
                canvas.drawBitmap(
                    maskBitmap!!,
                    areaBounds.left,
                    areaBounds.top,
                    null
                )

                // The frame goes straight onto the view canvas in the same dim color; the extra
                // 0.1 makes the stroke overlap the bitmap's edge by 0.05 px.
                maskPaint.xfermode = null
                maskPaint.style = Paint.Style.STROKE
                maskPaint.strokeWidth = highlightPadding + 0.1f
                canvas.drawRect(highlightRect, maskPaint)
            }
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

}
