/*
 * Renders one or two image files onto a white a4Width×a4Height page, saves it and rewrites
 * a4Image's paths. invoke first builds bitmap1 from the images, each rounded with radius 15 and
 * fitted by BitmapUtils.createFitMatrix, then centres it on the page unscaled. It deletes the
 * files a4Image pointed at before, saves a watermarked copy when a mask is set, and always saves
 * the plain page. Decoding, drawing and saving all happen synchronously on the caller's thread.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import app.toast.DimenConverter
import com.teldabex.tibetanlanguage.model.bean.RCA4Image
import com.teldabex.tibetanlanguage.model.bean.RCMask
import com.teldabex.tibetanlanguage.utils.FileUtils

class SaveA4BitmapTask(
    private val a4Width: Int,
    private val a4Height: Int,
    private val path1: String?,
    private val path: String,
    private val width: Int,
    private val height: Int,
    private val a4Image: RCA4Image,
) {

    operator fun invoke() {

        val bitmap = Bitmap.createBitmap(a4Width, a4Height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val paint = Paint()

        val bitmap1: Bitmap
        if (!TextUtils.isEmpty(path1)) {

            // Two stacked slots with a 200 px gap: if height is 500, bitmap1 is 1200 tall and the
            // second image starts at y = 700.
            bitmap1 = Bitmap.createBitmap(width, height * 2 + 200, Bitmap.Config.ARGB_8888)

            val canvas1 = Canvas(bitmap1)

            val orgBitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
            // roundBitmap returns null on an exception, in which case the unrounded image is
            // drawn.
            val bgBitmap = BitmapUtils.roundBitmap(orgBitmap, 15f)

            val bitmap2 = bgBitmap ?: orgBitmap
            val matrix2 = BitmapUtils.createFitMatrix(bitmap2, width, height, true)
            canvas1.drawBitmap(bitmap2, matrix2, paint)

            val orgBitmap3 = BitmapFactory.decodeFile(path1, BitmapFactory.Options())
            val bgBitmap3 = BitmapUtils.roundBitmap(orgBitmap3, 15f)

            val bitmap4 = bgBitmap3 ?: orgBitmap3
            val matrix3 = BitmapUtils.createFitMatrix(bitmap4, width, height, true)
            // The translation is applied after the fit matrix, so the centred second image moves
            // down into the lower slot.
            matrix3.postTranslate(0f, (height + 200).toFloat())
            canvas1.drawBitmap(bitmap4, matrix3, paint)

        } else {

            bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas1 = Canvas(bitmap1)

            val orgBitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
            val bgBitmap = BitmapUtils.roundBitmap(orgBitmap, 15f)

            val bitmap2 = bgBitmap ?: orgBitmap
            val fitMatrix = BitmapUtils.createFitMatrix(bitmap2, width, height, true)
            canvas1.drawBitmap(bitmap2, fitMatrix, paint)

        }

        // The scale is fixed at 1, so bitmap1 is only centred: on a 2480×3508 page, a 2000×1200
        // bitmap1 lands at (240, 1154). Any part larger than the page is clipped.
        val matrix4 = android.graphics.Matrix()

        val i1 = bitmap1.width
        val i2 = bitmap1.height
        val w1 = i1 * 1.0f
        val h1 = i2 * 1.0f
        val sW: Float = (1 * 1f)
        val sH: Float = (1 * 1f)
        matrix4.postScale(sW, sH)
        matrix4.postTranslate((a4Width - (w1 * sW)) / 2.0f, (a4Height - (h1 * sH)) / 2.0f)

        canvas.drawBitmap(bitmap1, matrix4, paint)

        // Old files are deleted and the paths blanked before saving, so a failed save leaves empty
        // strings rather than the old paths.
        FileUtils.deleteFile(a4Image.imagePath)
        FileUtils.deleteFile(a4Image.imagePathNoMask)
        a4Image.imagePath = ""
        a4Image.imagePathNoMask = ""

        if (a4Image.mask != null) {

            // The watermark goes on a separate copy; bitmap itself stays plain and is saved next
            // as imagePathNoMask.
            val bitmap2: Bitmap? = getPhotoMask(a4Image.mask, bitmap)
            if (null != bitmap2) {
                a4Image.imagePath = FileUtils.savePhoto(bitmap2) ?: ""
            }
        }

        a4Image.imagePathNoMask = FileUtils.savePhoto(bitmap) ?: ""

        // When there is no mask, or its save failed, imagePath falls back to the plain file.
        if (TextUtils.isEmpty(a4Image.imagePath)) {
            a4Image.imagePath = a4Image.imagePathNoMask
        }
    }

    /**
     * Copies globalBitmap onto a white canvas and tiles the mask text across it at −30°. Only
     * OutOfMemoryError is caught, and it makes the method recycle the copy and return null.
     */
    private fun getPhotoMask(
        mask: RCMask?,
        globalBitmap: Bitmap,
    ): Bitmap? {
        var bitmap: Bitmap? = null
        var paint: Paint? = null
        try {
            paint = Paint()
            paint.isAntiAlias = true//是否抗锯齿
            paint.isDither = true//是否进行图像抖动处理
            paint.isFilterBitmap = true//是否进行滤波处理
            bitmap = Bitmap.createBitmap(
                globalBitmap.width, globalBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap!!)
            val matrix = Matrix()

            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(globalBitmap, matrix, paint)

            if (null != mask) {
                // Destructuring reads RCMask's component1() to component5() into these names.
                val (content, alpha, fontSize, color, scale) = mask
                // Rows are 50 dp apart, multiplied by the mask's scale.
                val space = DimenConverter.dpToPx(50.0f) * scale
                val globalH = globalBitmap.height
                val globalW = globalBitmap.width
                if (!TextUtils.isEmpty(content) &&
                    0.0f != fontSize && alpha > 0 && alpha <= 255
                ) {
                    paint.color = color
                    // paint.alpha is 255 × alpha, so an alpha of 0.4 gives 102.
                    paint.alpha = (255 * alpha).toInt()
                    paint.textSize = DimenConverter.dpToPx(fontSize) * scale
                    canvas.save()
                    // The rotation is about the origin, so rows start tan 30° × 2 × globalH to the
                    // left of zero to keep the rotated lower-left covered: with globalH 1000, that
                    // is about −1155.
                    canvas.rotate(-30.0f)
                    val measureText = paint.measureText(content)
                    val tan = Math.tan(30f / 180 * Math.PI)
                    var top = -space
                    var index = 0
                    // Rows run from −space down to globalH + 2·space.
                    while (top <= globalH + space * 2) {
                        // Odd rows shift by one text width, and each row repeats the text every
                        // two widths, giving a staggered pattern.
                        var left = (-tan * globalH * 2 + index % 2 * measureText)
                        while (left < globalW ) {
                            canvas.drawText(content, left.toFloat(), top, paint)
                            left += (measureText * 2)
                        }
                        top += space
                        index++
                    }
                    canvas.restore()
                }
            }
            return bitmap
        } catch (e: OutOfMemoryError) {
            if (null != bitmap && !bitmap.isRecycled) {
                bitmap.recycle()
                bitmap = null
            }
        }
        return bitmap
    }
}
