/*
 * Shows a bitmap with a four-corner crop overlay and keeps a shared RCOcrResultBean in step with
 * the user's filter, rotation, crop mode and corner edits. Heavier work is posted as task objects
 * that call back into the suspend methods here, which rebuild the bitmap and corners. setData must
 * run before any mode change, corner update, touch release or rotation, since all of them write to
 * the lateinit data. Any change to the bean clears taskTag.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import app.toast.DimenConverter
import app.ocr.pageselect.CropHandlerTask
import app.ocr.pageselect.RotateBitmapTask
import app.ocr.pageselect.SetCropModeTask

import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper

import kotlinx.coroutines.Job

import java.util.concurrent.CancellationException

class SmartCropImageView : RcCropImageView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var onTouchDown: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null
    var drawDisabled = false
    var loading = false
    var onCropModeChange: ((CropMode) -> Unit)? = null

    @JvmField internal var rotateJob: Job? = null
    @JvmField internal var filterJob: Job? = null
    @JvmField internal var cropModeJob: Job? = null
    internal var loadJob: Job? = null

    private lateinit var data: RCOcrResultBean

    private var cropMode = CropMode.SMART

    override fun drawCropOverlay(canvas: Canvas?) {
        if (!drawDisabled) {
            super.drawCropOverlay(canvas)
        }
    }

    /**
     * Stores and reports the mode, mirrors it into isCropAll, then posts a task that recomputes
     * the corners for that mode.
     */
    private fun setCropMode(mode: CropMode) {
        cropMode = mode
        onCropModeChange?.invoke(cropMode)
        data.isCropAll = (cropMode == CropMode.FULL)
        data.taskTag = ""
        post(SetCropModeTask(this, mode))
    }

    fun toggleCropMode(): CropMode {
        cropMode = when (cropMode) {
            CropMode.SMART -> CropMode.FULL
            CropMode.FULL -> CropMode.SMART
        }
        setCropMode(cropMode)
        return cropMode
    }

    /**
     * Exceptions raised while drawing are printed and dropped, so a bad frame does not crash the
     * view.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While loading is true every touch is refused, and the callbacks never fire.
        val onTouchEvent = !loading && super.onTouchEvent(event)
        if (onTouchEvent) {
            // Every handled event other than ACTION_UP, moves included, counts as a touch-down.
            if (event?.action != MotionEvent.ACTION_UP) {
                onTouchDown?.invoke()
            } else {
                // Releasing a drag always falls back to SMART mode and saves the edited corners as
                // fractions of the bitmap size.
                cropMode = CropMode.SMART
                onCropModeChange?.invoke(cropMode)
                data.isCropAll = (cropMode == CropMode.FULL)
                onTouchUp?.invoke()
                data.points = this.cropPointF
                data.taskTag = ""
            }
        }
        return onTouchEvent
    }

    override fun setCropPoints(points: Array<out Point?>?) {
        super.setCropPoints(points)
        data.points = this.cropPointF
    }

    fun setFilter(filter: RCFilter) {
        data.filter = filter
        data.taskTag = ""
        post(CropHandlerTask(this, data, false))
    }

    /**
     * Posting the task with true rebuilds both the bitmap and the corner points.
     */
    fun setData(data: RCOcrResultBean) {
        this.data = data
        post(CropHandlerTask(this, data, true))
    }

    fun rotateLeft() {
        post(RotateBitmapTask(this, -90))
    }

    fun rotateRight() {
        post(RotateBitmapTask(this, 90))
    }

    /**
     * Corners scaled to the 0..1 range, so they stay valid after the image is rescaled: on a
     * 400x300 bitmap, (200, 150) becomes (0.5, 0.5).
     */
    private val cropPointF: List<PointF>
        get() {
            val cropPoints = cropPoints
            val bitmap = bitmap
            val width = bitmap.width
            val height = bitmap.height
            return cropPoints.map {
                PointF(
                    it.x * 1f / width,
                    it.y * 1f / height,
                )
            }
        }

    /**
     * FULL asks BitmapUtils for corners covering the whole image, and SMART for detected ones;
     * failures are logged only.
     */
    suspend fun updateCropPoints(mode: CropMode) {
        kotlin.runCatching {
            val mBitmap = bitmap
            val crop = mode == CropMode.FULL
            val points = BitmapUtils.getCropPoints(mBitmap, crop, fix = true, view = this)
            cropPoints = points
        }.onFailure {
            Log.e("SmartCropImageView", "setPath: ", it)
        }
    }

    fun cancelJob(job: Job?) {
        try {
            job?.cancel(CancellationException("取消"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds from the original file in a fixed order (filter first, then stored rotation), so
     * repeated edits do not compound on an already processed bitmap.
     */
    suspend fun handlerFilterAndPoints(data: RCOcrResultBean, handlerPoints: Boolean) {
        kotlin.runCatching {
            val file = data.originalFile
            val src = BitmapUtils.getBitmapFromPath(file)
            val filterBitmap = LocalHelper.applyFilter(data.filter, src)
            val bitmap = BitmapUtils.rotateBitmap(filterBitmap, data.rotate)
            this@SmartCropImageView.setImageBitmap(bitmap)
            // This return leaves the whole method, keeping the current corners and mode when only
            // the filter changed.
            if (!handlerPoints) {
                return
            }
            val points =
                BitmapUtils.getCropPoints(bitmap, data.isCropAll, data.points, true, this)
            cropPoints = points
            // The mode is restored from the bean so the view and the callback agree with the
            // loaded data.
            cropMode = if (data.isCropAll) CropMode.FULL else CropMode.SMART
            onCropModeChange?.invoke(cropMode)
        }.onFailure {
            Log.e("SmartCropImageView", "setData1: ", it)
        }
    }

    suspend fun rotateBitmapByDegree(degree: Int) {
        val bitmap = bitmap ?: return
        val width = bitmap.width
        val height = bitmap.height
        // Width and height are read before rotating because the corner formulas below need the old
        // dimensions.
        val rotateBitmap = BitmapUtils.rotateBitmap(bitmap, degree)
        this.setImageBitmap(rotateBitmap)
        val points = this.cropPoints

        if (points == null) {
            this.resetCrop()
        } else {
            val arrayOfNulls = arrayOfNulls<Point>(4)
            // Rotating right moves corner i to slot i+1 and maps (x, y) to (height - y, x): on a
            // 400x300 bitmap, (10, 20) becomes (280, 10).
            if (degree > 0) {
                for (i in 0 until 4) {
                    val index = (i + 1) % 4
                    arrayOfNulls[index] = points[i]
                    val tempX = arrayOfNulls[index]?.x
                    arrayOfNulls[index]?.x = height - arrayOfNulls[index]!!.y
                    arrayOfNulls[index]?.y = tempX!!
                }
            } else {
                // Rotating left fills slot i from corner i+1 and maps (x, y) to (y, width - x):
                // (10, 20) becomes (20, 390).
                for (i in 0 until 4) {
                    arrayOfNulls[i] = points[(i + 1) % 4]
                    val tempX = arrayOfNulls[i]?.x
                    arrayOfNulls[i]?.x = arrayOfNulls[i]!!.y
                    arrayOfNulls[i]?.y = width - tempX!!
                }
            }
            this.cropPoints = arrayOfNulls
        }
        // Kotlin's remainder keeps the sign, so a left turn from 0 stores -90 rather than 270.
        data.rotate = (data.rotate + degree) % 360
        data.taskTag = ""
        setCropMode(cropMode)
    }

    companion object {
        /**
         * Shared by every instance and mutable, so a change here affects all crop views.
         */
        var handleRadius = DimenConverter.dpToPx(20f).toInt()
    }
}
