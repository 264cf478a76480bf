package com.teldabex.tibetanlanguage.ui.view.sign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.ui.sign.SignDataRunnable
import com.teldabex.tibetanlanguage.model.bean.RCSignBean

/**
 * A signature laid over the PDF pages: the sign image drawn through its matrix (RCSignBean.floatArray),
 * moved with a finger while in edit mode. The corner handle ends the edit; [maxAndMinY] tells the
 * sign's bottom and top, so the page under it can take it.
 */
class SignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface OperationListener {
        fun onEditStateChange(inEdit: Boolean)
        fun onTouchRelease()
        fun onRotateIconTouched()
    }

    interface ElevationProvider {
        fun getElevation2(): Float
    }

    var canTouch = true
    /** When set, a sign given by [localPath] starts at a third of the view's width. */
    var initScale = false
    var signBean: RCSignBean? = null
    var inEdit = false
        set(value) {
            if (field != value) {
                field = value
                listener?.onEditStateChange(value)
            }
            invalidate()
        }

    private var bitmap: Bitmap? = null
    private val signMatrix = Matrix()
    private var listener: OperationListener? = null
    private var elvProvider: ElevationProvider? = null
    private var outSideScroll: ((Boolean) -> Unit)? = null
    private var lastX = 0f
    private var lastY = 0f
    private val handleRadius = 12 * resources.displayMetrics.density
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#4F8DFF")
        strokeWidth = resources.displayMetrics.density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4F8DFF") }

    /** A new sign from its image file: it is centred in the view and edited at once. */
    var localPath: String? = null
        set(value) {
            field = value
            val image = value?.let { BitmapFactory.decodeFile(it) } ?: return
            bitmap = image
            signMatrix.reset()
            if (initScale && width > 0) {
                val scale = width / 3f / image.width
                signMatrix.postScale(scale, scale)
            }
            val rect = signRect()
            signMatrix.postTranslate((width - rect.width()) / 2f - rect.left, (height - rect.height()) / 2f - rect.top)
            signBean = RCSignBean(path = value, width = image.width, height = image.height, floatArray = values())
            inEdit = true
        }

    /** The top and bottom of the sign on screen, as [bottom, top]; null with no sign. */
    val maxAndMinY: FloatArray?
        get() = if (bitmap == null) null else signRect().let { floatArrayOf(it.bottom, it.top) }

    fun setData(sign: RCSignBean) {
        signBean = sign
        signMatrix.reset()
        sign.floatArray?.let { signMatrix.setValues(it) }
        elvProvider?.let { elevation = it.getElevation2() }
        inEdit = sign.isEdit
        post(SignDataRunnable(this, sign))
    }

    /** The sign's image, loaded in the owner's lifecycle scope once the view is attached (SignDataRunnable). */
    fun loadImage(sign: RCSignBean) {
        bitmap = BitmapFactory.decodeFile(sign.path)
        invalidate()
    }

    fun setElvProvider(provider: ElevationProvider) {
        elvProvider = provider
    }

    fun setOperationListener(operationListener: OperationListener) {
        listener = operationListener
    }

    /** Told true while a dragged sign nears the bottom edge, false near the top. */
    fun setOnOutSideScroll(block: (Boolean) -> Unit) {
        outSideScroll = block
    }

    private fun values() = FloatArray(9).also { signMatrix.getValues(it) }

    private fun signRect(): RectF {
        val image = bitmap ?: return RectF()
        return RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()).also { signMatrix.mapRect(it) }
    }

    override fun onDraw(canvas: Canvas) {
        val image = bitmap ?: return
        canvas.drawBitmap(image, signMatrix, null)
        if (inEdit) {
            val rect = signRect()
            canvas.drawRect(rect, framePaint)
            canvas.drawCircle(rect.right, rect.bottom, handleRadius, handlePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canTouch || bitmap == null) return false
        val rect = signRect()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (inEdit && Math.hypot((event.x - rect.right).toDouble(), (event.y - rect.bottom).toDouble()) <= handleRadius * 2) {
                    listener?.onRotateIconTouched()
                    return true
                }
                if (!rect.contains(event.x, event.y)) return false
                inEdit = true
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                signMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                signBean?.floatArray = values()
                if (rect.bottom > height - handleRadius * 2) outSideScroll?.invoke(true)
                else if (rect.top < handleRadius * 2) outSideScroll?.invoke(false)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onTouchRelease()
        }
        return true
    }
}
