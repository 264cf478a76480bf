/*
 * Draws a View into a new ARGB_8888 bitmap of its current size, painting the background first, or
 * white if there is none. Any exception, such as a zero width or height making createBitmap throw,
 * yields null.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

class ViewBitmapTask(
    private val view: View,
) {

    operator fun invoke(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap!!)
            // Lays the view out again at its current bounds before it is drawn.
            view.layout(view.left, view.top, view.right, view.bottom)
            val background = view.background
            if (null != background) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }
}
