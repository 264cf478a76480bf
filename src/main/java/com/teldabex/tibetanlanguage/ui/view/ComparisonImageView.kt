/*
 * Shows two images side by side behind a draggable vertical divider: the original fills the left
 * of the split and the repaired image the right, each clipped from the same fraction of its
 * bitmap. Images come from XML attributes, from files through setData, or from drawable resources
 * through loadPhotosFromResources. Each path defers composeBitmaps until the view has been
 * measured, because composition scales both images to the measured size and replaces them in
 * place. onMeasure sizes the view from the repaired bitmap's aspect ratio, onTouch turns mostly
 * horizontal drags into changes of splitRatio, and onDraw rebuilds its rectangles from splitRatio
 * on every frame.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.R
import java.lang.ref.SoftReference
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.launch

/**
 * 描述: 触摸比较视图
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ComparisonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle), View.OnTouchListener {

    // 左右分割线的距离
    private var splitRatio = 0.5f
    /**
     * Set once images are composed or a composition is scheduled; onSizeChanged composes only
     * while it is false.
     */
    private var layoutReady = false
    /**
     * Last pointer position in raw screen coordinates; ACTION_DOWN sets it, and moves advance it
     * only while dragging, so a move judged vertical is measured from the older point next time.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private val leftDestRect = Rect()
    private val rightDestRect = Rect()
    private val leftSrcRect = Rect()
    private val rightSrcRect = Rect()
    private val handleRect = Rect()
    private val bitmapPaint: Paint = Paint()
    private val dividerPaint: Paint = Paint()
    private val dividerPoints = FloatArray(4)
    private var dragging = false
    private val minMoveDistance = 5f
    /**
     * Composed bitmaps keyed by drawable resource id; soft references can be cleared under memory
     * pressure, and loadPhotosFromResources then decodes and composes again.
     */
    private val bitmapCache: HashMap<Int, SoftReference<Bitmap>> = HashMap()
    lateinit var handleBitmap: Bitmap
    private lateinit var overlayBitmap: Bitmap
    private lateinit var cornerBitmap: Bitmap
    /**
     * Before composition these hold the source images; after composeBitmaps they hold bitmaps of
     * exactly the measured view size.
     */
    private var repairedBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null

    // 用户是否想保留受损图片原图
    private var keepOrigin = false

    // 判断为水平移动的角度阈值
    private val angleThreshold = 50

    /**
     * If both start images are given as attributes, onSizeChanged composes them on the first
     * non-zero size.
     */
    init {
        setOnTouchListener(this)
        handleBitmap = (resources.getDrawable(
            R.drawable.icon_comparison_handle, null
        ) as BitmapDrawable).bitmap
        bitmapPaint.apply {
            // 保证被挤压的图像细节完整
            isFilterBitmap = true
            // 抗锯齿
            isAntiAlias = true
        }
        dividerPaint.apply {
            color = Color.WHITE
            // 抗锯齿
            isAntiAlias = true
            // 填充
            style = Paint.Style.FILL
            // 线宽度
            strokeWidth = 5f
        }
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ComparisonImageView, 0, 0
        )
        overlayBitmap = (resources.getDrawable(
            R.drawable.img_icon, null
        ) as BitmapDrawable).bitmap
        cornerBitmap = (resources.getDrawable(
            R.drawable.bg_corner_repaired, null
        ) as BitmapDrawable).bitmap
        // 获取自定义属性值
        repairedBitmap = (typedArray.getDrawable(0) as BitmapDrawable?)?.bitmap
        // Styleable index 0 supplies the repaired image and index 1 the original; a missing
        // attribute leaves the field null.
        originBitmap = (typedArray.getDrawable(1) as BitmapDrawable?)?.bitmap

        // 回收 typedArray
        typedArray.recycle()
    }

    /**
     * 初始化数据
     */
    fun setData(originPhoto: String, repairedPhoto: String, keepOrigin: Boolean) {
        // Does nothing unless a lifecycle owner is found in the view tree, and the work is tied to
        // that owner's scope.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            executeIo {
                // decodeFile returns null for a path it cannot decode; a null repaired image makes
                // onMeasure report 0 by 0, and a null original makes onDraw draw nothing.
                originBitmap = BitmapFactory.decodeFile(originPhoto)
                repairedBitmap = BitmapFactory.decodeFile(repairedPhoto)
                this@ComparisonImageView.keepOrigin = keepOrigin
            }
            // Composing waits for the next layout, so it uses the size measured for the new images.
            layoutReady = true
            requestLayout()
            doOnNextLayout {
                composeBitmaps(null, null)
                invalidate()
            }
        }
    }

    /**
     * 加载视图
     */
    fun loadPhotosFromResources(originPhotoId: Int, repairedPhotoId: Int) {
        // Reuses the cached composed pair only when both soft references are still alive; those
        // bitmaps are already composed, so no new composition is scheduled.
        if (bitmapCache[originPhotoId]?.get() != null && bitmapCache[repairedPhotoId]?.get() != null) {
            originBitmap = bitmapCache[originPhotoId]?.get()
            repairedBitmap = bitmapCache[repairedPhotoId]?.get()
            requestLayout()
            return
        }
        // The cast assumes each id resolves to a BitmapDrawable.
        originBitmap = (resources.getDrawable(
            originPhotoId, null
        ) as BitmapDrawable).bitmap
        repairedBitmap = (resources.getDrawable(
            repairedPhotoId, null
        ) as BitmapDrawable).bitmap
        // Marked ready before the relayout so onSizeChanged skips its own composition;
        // doOnNextLayout then composes with the size measured for the new repaired image and
        // caches the results under the ids.
        layoutReady = true
        requestLayout()
        doOnNextLayout {
            composeBitmaps(originPhotoId, repairedPhotoId)
            invalidate()
        }
    }

    /**
     * 重写 onDraw() 方法
     */
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the view has a size and both images exist.
        if (width != 0 && height != 0) {
            if (originBitmap != null && repairedBitmap != null) {
                // 更新原图的绘制区域
                leftDestRect.left = 0
                leftDestRect.top = 0
                leftDestRect.bottom = measuredHeight
                // Example: measuredWidth 1000 and splitRatio 0.3 give a left destination of 0 to
                // 300 and a right one of 300 to 1000.
                leftDestRect.right = (measuredWidth * splitRatio).toInt()

                // 更新原图的源矩形区域
                leftSrcRect.left = 0
                leftSrcRect.top = 0
                leftSrcRect.bottom = originBitmap!!.height
                // Source rectangles take the same fraction of each bitmap, so the halves line up
                // once composeBitmaps has made both bitmaps the view's size.
                leftSrcRect.right = (originBitmap!!.width * splitRatio).toInt()

                // 更新修复图的绘制区域
                rightDestRect.left = (measuredWidth * splitRatio).toInt()
                rightDestRect.top = 0
                rightDestRect.bottom = measuredHeight
                rightDestRect.right = measuredWidth

                // 更新修复图的源矩形区域
                rightSrcRect.left = (repairedBitmap!!.width * splitRatio).toInt()
                rightSrcRect.top = 0
                rightSrcRect.bottom = repairedBitmap!!.height
                rightSrcRect.right = repairedBitmap!!.width

                // 获取拖拽按钮的宽和高
                val handleWidth = handleBitmap.width
                val handleHeight = handleBitmap.height
                // 更新拖拽按钮的绘制区域
                handleRect.left = (measuredWidth * splitRatio - handleWidth / 2).toInt()
                handleRect.right = handleRect.left + handleWidth
                handleRect.top = (measuredHeight / 2f - handleHeight / 2).toInt()
                handleRect.bottom = handleRect.top + handleHeight

                // 更新分割线的关键点坐标数据
                dividerPoints[0] = measuredWidth * splitRatio
                dividerPoints[1] = 0f
                dividerPoints[2] = measuredWidth * splitRatio
                dividerPoints[3] = measuredHeight.toFloat()

                // 绘制受损图
                canvas.drawBitmap(originBitmap!!, leftSrcRect, leftDestRect, bitmapPaint)
                // 绘制修复图
                canvas.drawBitmap(repairedBitmap!!, rightSrcRect, rightDestRect, bitmapPaint)
                // 绘制分割线
                canvas.drawLine(
                    dividerPoints[0],
                    dividerPoints[1],
                    dividerPoints[2],
                    dividerPoints[3],
                    dividerPaint
                )
                // 绘制拖拽按钮
                canvas.drawBitmap(handleBitmap, null, handleRect, bitmapPaint)
            }
        } else {
            Log.e("TAG", "onDraw: ================")
        }
    }

    /**
     * 重写 onMeasure() 方法
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measurement depends only on the repaired bitmap.
        if (repairedBitmap == null) {
            setMeasuredDimension(0, 0)
        } else {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            val bitmapWidth = repairedBitmap!!.width
            val bitmapHeight = repairedBitmap!!.height
            // Keeps the bitmap's aspect ratio at the offered width, e.g. width 1080 and a 2000 by
            // 1500 bitmap give height 810.
            var height = (width.toFloat() * bitmapHeight / bitmapWidth).toInt()
            // Integer division, so this branch runs only when the bitmap is at least twice as tall
            // as wide; height is then 1920 and width follows the ratio, e.g. 1000 by 2500 gives
            // 768 by 1920.
            if (bitmapHeight / bitmapWidth > 1) {
                height = 1920
                width = height * bitmapWidth / bitmapHeight
            }
            setMeasuredDimension(width, height)
        }
    }

    /**
     * 重写 onSizeChanged() 方法
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Composes on the first non-zero size only when no load has set layoutReady, which covers
        // images given through attributes.
        if (w > 0 && h > 0 && !layoutReady) {
            layoutReady = true
            composeBitmaps(null, null)
            invalidate()
        }
    }

    /**
     * 重写 onTouch() 方法
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event starts as dragging, so ACTION_DOWN returns true and keeps the gesture.
        dragging = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> try {
                val x = event.rawX
                val y = event.rawY
                val offsetX = abs(x - lastTouchX)
                val offsetY = abs(y - lastTouchY)

                // 检查滑动事件是否为水平滑动
                if (offsetY == 0f) dragging = true
                else if (offsetX == 0f) dragging = false
                else {
                    val distance = sqrt((offsetY * offsetY + offsetX * offsetX).toDouble())
                    if (distance != 0.0 && !distance.isNaN()) {
                        // angleY is the move's angle from horizontal in degrees and angleX its
                        // angle from vertical. Example: offsets x 3 and y 4 give distance 5,
                        // angleY about 53 and angleX about 37; 53 exceeds angleThreshold 50, so
                        // dragging becomes false. When both angles lie between 40 and 50, no case
                        // fires and dragging stays true.
                        val angleY = asin(offsetY / distance) / Math.PI * 180.0
                        val angleX = asin(offsetX / distance) / Math.PI * 180.0

                        val isNaNorInfiniteY = angleY.isNaN()
                        val isNaNorInfiniteX = angleX.isNaN()
                        if (!isNaNorInfiniteX && !isNaNorInfiniteY) {
                            val ai = angleY.toFloat().roundToInt()
                            val aj = angleX.toFloat().roundToInt()
                            val swipeUp = (y < lastTouchY) && ai > angleThreshold
                            val swipeDown = (y > lastTouchY) && ai > angleThreshold
                            val swipeLeft = (x < lastTouchX) && aj > angleThreshold
                            val swipeRight = (x > lastTouchX) && aj > angleThreshold
                            dragging = when {
                                swipeUp -> false
                                swipeDown -> false
                                swipeLeft -> true
                                swipeRight -> true
                                else -> dragging
                            }
                        } else dragging = false
                    } else dragging = false
                }
                // While dragging, the parent may not intercept the gesture; a vertical move allows
                // interception again.
                v.parent?.requestDisallowInterceptTouchEvent(dragging)
                if (dragging) {
                    // New split position is the old one plus the horizontal move, e.g. width 1000,
                    // ratio 0.5 and 100 px to the right give 600 and ratio 0.6; the ratio is then
                    // clamped to 0..1.
                    val splitWidth = splitRatio * measuredWidth + (x - lastTouchX)
                    if (splitWidth >= 0 || splitWidth <= measuredWidth) {
                        splitRatio = splitWidth / measuredWidth
                        if (splitRatio < 0) splitRatio = 0.0f
                        if (splitRatio > 1) splitRatio = 1.0f

                        // 重新绘制图像
                        invalidate()
                    }
                    lastTouchX = x
                    lastTouchY = y
                }
            } catch (e: Exception) {
                // Any exception ends the drag for this event instead of propagating.
                e.printStackTrace()
                dragging = false
            }
        }
        // Tells the framework whether this listener consumed the event.
        return dragging
    }

    /**
     * 合成 Bitmap
     */
    fun composeBitmaps(originPhotoId: Int?, repairedPhotoId: Int?) {
        // Needs a measured view and both images; otherwise nothing changes.
        try {
            if (originBitmap != null && repairedBitmap != null && measuredWidth > 0 && measuredHeight > 0) {
                // zoomRepaired is the repaired-to-original width ratio, and zoomXRepaired fits the
                // repaired width to the view, e.g. view 1080 and repaired 2160 give 0.5.
                val zoomRepaired = repairedBitmap!!.width.toFloat() / originBitmap!!.width
                val zoomXRepaired = measuredWidth.toFloat() / repairedBitmap!!.width
                val matrixRepaired = Matrix()
                // The same factor on both axes keeps the aspect ratio, which matches the height
                // onMeasure derived from it.
                matrixRepaired.postScale(zoomXRepaired, zoomXRepaired)

                // 绘制修复图时
                val bitmapRepaired = Bitmap.createBitmap(
                    measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888
                )
                val canvasRepaired = Canvas(bitmapRepaired)
                canvasRepaired.drawBitmap(repairedBitmap!!, matrixRepaired, bitmapPaint)
                // 添加水印
                canvasRepaired.drawBitmap(
                    cornerBitmap, (measuredWidth - cornerBitmap.width).toFloat(), 0f, bitmapPaint
                )
                canvasRepaired.save()
                // From here onDraw and onMeasure use the composed bitmap, whose width equals
                // measuredWidth.
                repairedBitmap = bitmapRepaired
                if (repairedPhotoId != null) {
                    bitmapCache[repairedPhotoId] = SoftReference(bitmapRepaired)
                }

                // 绘制受损图时
                val bitmapOriginal = Bitmap.createBitmap(
                    measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888
                )
                val canvasOrigin = Canvas(bitmapOriginal)
                // With keepOrigin the original is resized to the view size divided by zoomRepaired
                // and centered on a light grey fill, e.g. view 1080 by 810 and zoomRepaired 4 give
                // 270 by 202.
                if (keepOrigin) {
                    // 缩放图片
                    val newWidth = measuredWidth / zoomRepaired
                    val newHeight = measuredHeight / zoomRepaired
                    originBitmap = Bitmap.createScaledBitmap(
                        originBitmap!!, newWidth.toInt(), newHeight.toInt(), false
                    )
                    canvasOrigin.drawColor("#EEEEEE".toColorInt())
                    canvasOrigin.drawBitmap(
                        originBitmap!!, (measuredWidth - newWidth) / 2f,
                        (measuredHeight - newHeight) / 2f, bitmapPaint
                    )
                } else {
                    // 在修复图缩放的基础上再按原图与修复图的比例缩放
                    matrixRepaired.postScale(zoomRepaired, zoomRepaired)
                    // The combined matrix scales the original by measuredWidth over its own width,
                    // e.g. 0.5 times 4 gives 2 for a 540-wide original, so it covers the same area
                    // as the repaired image.
                    canvasOrigin.drawBitmap(originBitmap!!, matrixRepaired, bitmapPaint)
                }
                // The overlay is drawn at the top-left corner on either variant.
                canvasOrigin.drawBitmap(overlayBitmap, 0f, 0f, bitmapPaint)
                canvasOrigin.save()
                originBitmap = bitmapOriginal
                // setData and onSizeChanged pass null ids, so only resource-loaded images are
                // cached.
                if (originPhotoId != null) {
                    bitmapCache[originPhotoId] = SoftReference(bitmapOriginal)
                }
            }
        } catch (e: Exception) {
            // Fields already replaced before the exception keep their new values.
            e.printStackTrace()
        }
    }
}
