/*
 * Shows an image that, while the edit flag is set, is framed by a stroked border with a delete
 * icon on its top-left corner. The two-argument constructor loads the icons and pads the image by
 * half the icon size, so the border and icon sit in that padding. onDraw reads the edit and
 * canDelete flags on every pass.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.teldabex.tibetanlanguage.R

class DragView : AppCompatImageView {
    private var edit = false
    var deleteIcon: Bitmap? = null
    var rotateIcon: Bitmap? = null
    var iconWidth = 0
    var iconHeight = 0
    val iconRect = RectF()
    var canDelete = true
    val borderWidth = 4.0f
    /**
     * Built on first use, so a view that is never put in edit mode never creates it.
     */
    private val borderPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#303F9F")
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    /**
     * Delegates with defStyle 0, then sizes the padding from the delete icon. The bottom inset
     * uses iconWidth, as the border's vertical insets also do.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        deleteIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_close)
        rotateIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_rotate)
        deleteIcon?.let {
            iconWidth = it.width
            iconHeight = it.height
        }
        rotateIcon?.let {
            val rotateWidth = it.width
            val rotateHeight = it.height
        }
        setPadding(iconWidth / 2, iconHeight / 2, iconWidth / 2, iconWidth / 2)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only stores the flag, so the border shows or hides on the next draw pass.
     */
    fun setEdit(edit: Boolean) {
        this.edit = edit
    }

    //绘制外围的包裹矩形和图标
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border is inset by half the icon width. A 300x200 view with a 48-pixel square icon
        // gets the rect 24,24 to 276,176, so the icon drawn at 0,0 to 48,48 is centered on its
        // top-left corner.
        if (edit) {
            canvas.drawRect(
                    iconWidth / 2f,
                    iconWidth / 2f,
                    (width - iconWidth / 2).toFloat(),
                    (height - iconWidth / 2).toFloat(),
                    borderPaint)
            if (canDelete) {
                iconRect.left = 0f
                iconRect.right = iconWidth.toFloat()
                iconRect.top = 0f
                iconRect.bottom = iconHeight.toFloat()
                deleteIcon?.let {
                    canvas.drawBitmap(it, null, iconRect, null)
                }
            }
        }
    }

}
