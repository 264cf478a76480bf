/*
 * Records finger strokes as pairs of a path and a paint, and redraws them all on every invalidate.
 * A touch down starts a new Path and appends it to paths, and touch moves extend it with curves. A
 * touch up swaps in a fresh Paint and tells the listener whether paths and undonePaths are empty.
 * While paths is empty, onDraw centres a grey placeholder prompt instead.
 */
package com.teldabex.tibetanlanguage.ui.view.graffiti

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.drawing.DrawPath
import com.teldabex.tibetanlanguage.R

class GraffitiView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only initPaint reads this, so a new value first reaches the Paint built at the next
     * ACTION_UP, not the stroke in progress.
     */
    var paintColor = Color.parseColor("#1E1F26")
    var strokeWidth = 10f
    var onPathChangeListener: OnPathChangeListener? = null

    /**
     * This Paint goes to the next stroke. It is replaced on every ACTION_UP, so each finished
     * stroke keeps its own Paint object.
     */
    var paint: Paint? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var currentPath: Path? = null

    // 文字绘制相关属性
    private var textPaint: Paint = Paint()

    fun interface OnPathChangeListener {
        // Each flag is true when its list is null or empty. For example, after the first stroke
        // with nothing undone, the listener gets (false, true).
        fun onEmptyStateChanged(paths: Boolean, undo: Boolean)
    }

    // 存放绘制的path和undo的path
    val paths: MutableList<DrawPath>? = ArrayList<DrawPath>()
    val undonePaths: MutableList<DrawPath>? = ArrayList<DrawPath>()

    fun notifyPathStateChanged() {
        onPathChangeListener?.onEmptyStateChanged(
            paths.isNullOrEmpty(),
            undonePaths.isNullOrEmpty()
        )
    }

    init {
        initPaint()
        textPaint.color = Color.parseColor("#8A8E99") // 设置灰色文字颜色
        textPaint.isAntiAlias = true
        textPaint.textSize =
            this.context.resources.getDimensionPixelSize(R.dimen.font_size_large).toFloat() // 设置字体大小
        textPaint.style = Paint.Style.FILL
    }

    private fun initPaint() {
        paint = Paint().apply {
            color = this@GraffitiView.paintColor
            // 设置抗锯齿
            isAntiAlias = true
            // 设置线条宽度
            strokeWidth = this@GraffitiView.strokeWidth.toFloat()
            // 设置画笔样式
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Strokes are drawn in list order, so later strokes cover earlier ones. Entries without a
        // path or a paint are skipped.
        if (!paths.isNullOrEmpty()) {
            for (drawPath in paths) {
                val path = drawPath.path
                val paint = drawPath.paint
                if (path == null || paint == null) {
                    continue
                }
                // 将所有存储的路径绘制出来
                canvas.drawPath(path, paint)
            }
        } else {
            // The size is zero before layout, so no placeholder can be centred yet.
            if (width == 0 || height == 0) {
                return
            }
            val text = "点击添加签名"
            val textWidth = textPaint.measureText(text)
            val fontMetrics = textPaint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top

            // The x position centres the measured text width. The y position puts the baseline
            // half the font-metric height below the vertical middle.
            canvas.drawText(
                text,
                (width / 2).toFloat() - textWidth / 2,
                height / 2 + textHeight / 2,
                textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the width divided by 1.4118896, keeping the incoming height mode. For
        // example, a width of 1000 px asks for 708 px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) / 1.4118896f).toInt(),
                MeasureSpec.getMode(heightMeasureSpec)
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // 生成一个新的path
                currentPath = Path()
                currentPath!!.moveTo(downX, downY)
                val drawPath = DrawPath()
                drawPath.paint = paint
                drawPath.path = currentPath
                // The Path is added at touch down, so it counts even if the finger never moves.
                // Later moves change this same object.
                paths!!.add(drawPath)
                invalidate()
                lastX = downX
                lastY = downY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 跟踪当前移动坐标
                val moveX = event.x
                val moveY = event.y
                // The previous point is the control point and the new point is the end point. This
                // needs an earlier ACTION_DOWN to have set currentPath.
                currentPath!!.quadTo(lastX, lastY, moveX, moveY)
                invalidate()
                lastX = moveX
                lastY = moveY
                return true
            }

            MotionEvent.ACTION_UP -> {
                // The fresh Paint keeps later strokes from sharing this stroke's Paint. After
                // that, the listener is told the list state.
                initPaint()
                notifyPathStateChanged()
                return true
            }

            else -> {}
        }
        return true
    }
}
