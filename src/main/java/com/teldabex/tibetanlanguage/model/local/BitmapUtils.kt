/*
 * Holds bitmap helpers for the crop-and-save flow. getCropPoints chooses four corners from the
 * whole image, from given fractions or from SmartCropper's scan. It clamps them to the image and
 * squares them into an axis-aligned rectangle, which cropBitmap then passes to SmartCropper.crop.
 * The suspend functions run their work inside executeIo, and the others run on the caller's
 * thread. SaveA4BitmapTask, reached through saveA4Bitmap, calls back into roundBitmap and
 * createFitMatrix. The loaders turn Base64 text or a file path into a bitmap; the path loader asks
 * Glide for a size whose shorter side is at most 720.
 */
package com.teldabex.tibetanlanguage.model.local

import com.teldabex.tibetanlanguage.model.bean.RCA4Image
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import app.ocr.util.executeIo
import app.ocr.viewmodel.AppContextHolder
import com.bumptech.glide.Glide
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView
import me.pqpo.smartcropperlib.SmartCropper
import kotlin.math.abs

object BitmapUtils {

    /**
     * Corners are ordered top-left, top-right, bottom-right, bottom-left, matching fullPoints
     * below. When view has a drawable, its intrinsic size replaces the bitmap size for the full
     * frame and for clamping.
     */
    suspend fun getCropPoints(
        bitmap: Bitmap,
        isCropAll: Boolean = false,
        pointFs: List<PointF>? = ArrayList(),
        fix: Boolean = false,
        view: ImageView? = null,
    ): Array<Point>? = executeIo {
        
        val width = bitmap.width
        val height = bitmap.height
        
        var points: Array<Point>
        
        // Cropping everything ignores pointFs and skips scanning.
        if (isCropAll) {
            var imgWidth = bitmap.width
            var imgHeight = bitmap.height
            if (view?.drawable != null) {
                imgWidth = view.drawable.intrinsicWidth
                imgHeight = view.drawable.intrinsicHeight
            }

            points = arrayOf(
                Point(0, 0),
                Point(imgWidth, 0),
                Point(imgWidth, imgHeight),
                Point(0, imgHeight)
            )
        } else {
            // pointFs are fractions of the bitmap size: with width 1000 and x 0.25, the corner
            // gets x 250 (truncated). Only exactly four fractions are used; any other count falls
            // through to the scan.
            if (pointFs != null && 4 == pointFs.size) {
                points = Array(4) { Point(0, 0) }
                run {
                    // i advances in step with j, so corner j takes fraction j.
                    var i = 0
                    for (j in points.indices) {
                        points[j].x = (width * pointFs[i].x).toInt()
                        points[j].y = (height * pointFs[i].y).toInt()
                        i++
                    }
                }
            } else {
                points = SmartCropper.scan(bitmap, null)

                val maxWidth = bitmap.width
                val maxHeight = bitmap.height

                val fullPoints = arrayOf(
                    Point(0, 0),
                    Point(maxWidth, 0),
                    Point(maxWidth, maxHeight),
                    Point(0, maxHeight)
                )

                // The scan found nothing when it returns the full image corners
                var isEmpty = true
                // isEmpty stays true only if every scanned corner equals its full-image
                // counterpart.
                points.forEachIndexed { index, test ->
                    isEmpty = isEmpty && test == fullPoints[index]
                }

                // The default frame sits 10 px inside each edge, so for 800×600 it runs from
                // (10,10) to (790,590).
                if (isEmpty) {
                    points = arrayOf(
                        Point(10, 10),
                        Point(width - 10, 10),
                        Point(width - 10, height - 10),
                        Point(10, height - 10)
                    )
                }
            }
        }

        // When two corners on one edge are closer than handleRadius, one is pushed handleRadius
        // away from the other. The side of the image's midpoint decides which corner moves.
        // Example: if p1.x is 300, p2.x is 310 and midWidth is 500, then p2.x becomes 300 +
        // handleRadius.
        if (fix) {
            var imgWidth = bitmap.width
            var imgHeight = bitmap.height
            if (view?.drawable != null) {
                imgWidth = view.drawable.intrinsicWidth
                imgHeight = view.drawable.intrinsicHeight
            }

            val midWidth = imgWidth / 2
            val midHeight = imgHeight / 2

            val p1 = points[0]
            val p2 = points[1]
            val p3 = points[2]
            val p4 = points[3]

            // Top edge: p1 and p2 horizontally.
            if (abs(p1.x - p2.x) < SmartCropImageView.handleRadius) {
                if (p1.x > midWidth) {
                    p1.x = p2.x - SmartCropImageView.handleRadius
                } else {
                    p2.x = p1.x + SmartCropImageView.handleRadius
                }
            }

            // Left edge: p1 and p4 vertically.
            if (abs(p1.y - p4.y) < SmartCropImageView.handleRadius) {
                if (p1.y > midHeight) {
                    p1.y = p4.y - SmartCropImageView.handleRadius
                } else {
                    p4.y = p1.y + SmartCropImageView.handleRadius
                }
            }

            // Right edge: p2 and p3 vertically.
            if (abs(p2.y - p3.y) < SmartCropImageView.handleRadius) {
                if (p2.y > midHeight) {
                    p2.y = p3.y - SmartCropImageView.handleRadius
                } else {
                    p3.y = p2.y + SmartCropImageView.handleRadius
                }
            }

            // Bottom edge: p3 and p4 horizontally.
            if (abs(p3.x - p4.x) < SmartCropImageView.handleRadius) {
                if (p3.x > midWidth) {
                    p4.x = p3.x - SmartCropImageView.handleRadius
                } else {
                    p3.x = p4.x + SmartCropImageView.handleRadius
                }
            }

            // Clamping runs after the push, so a corner pushed past a border is cut back to 0 or
            // to the image size.
            for (point in points) {
                var imgWidth = bitmap.width
                var imgHeight = bitmap.height
                if (view?.drawable != null) {
                    imgWidth = view.drawable.intrinsicWidth
                    imgHeight = view.drawable.intrinsicHeight
                }

                if (point.x < 0) point.x = 0
                if (point.x > imgWidth) point.x = imgWidth
                if (point.y < 0) point.y = 0
                if (point.y > imgHeight) point.y = imgHeight
            }
        } else {
            // Without fix, corners are only clamped to [0, imgWidth] × [0, imgHeight].
            for (point in points) {

                var imgWidth = bitmap.width
                var imgHeight = bitmap.height
                if (view?.drawable != null) {
                    imgWidth = view.drawable.intrinsicWidth
                    imgHeight = view.drawable.intrinsicHeight
                }

                if (point.x < 0) point.x = 0
                if (point.x > imgWidth) point.x = imgWidth
                if (point.y < 0) point.y = 0
                if (point.y > imgHeight) point.y = imgHeight
            }
        }

        // Turns the quadrilateral into a rectangle. Left is the larger of the two left x values,
        // right the smaller of the right ones, and top and bottom each take the smaller y of their
        // pair. Example: (10,20), (200,15), (210,300), (5,310) becomes (10,15)–(200,300).
        if (points.size >= 4) {

            val maxX1 = if (points[0].x > points[3].x) points[0].x else points[3].x
            val maxX2 = if (points[1].x > points[2].x) points[2].x else points[1].x
            val minY1 = if (points[0].y > points[1].y) points[1].y else points[0].y
            val minY2 = if (points[2].y > points[3].y) points[3].y else points[2].y

            points[0].x = maxX1
            points[0].y = minY1
            points[1].x = maxX2
            points[1].y = minY1
            points[2].x = maxX2
            points[2].y = minY2
            points[3].x = maxX1
            points[3].y = minY2

        }

        return@executeIo points
    }

    /**
     * If SmartCropper.crop throws, the caller gets a mutable ARGB_8888 copy of the uncropped
     * bitmap instead.
     */
    suspend fun cropBitmap(bitmap: Bitmap, points: Array<Point>?): Bitmap = executeIo {
        try {
            return@executeIo SmartCropper.crop(bitmap, points)
        } catch (e: Exception) {
            return@executeIo bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }
    }

    /**
     * A zero angle returns the same instance without going to the IO dispatcher. Any other angle
     * yields a new bitmap; at 90 or 270 degrees, width and height swap.
     */
    suspend fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        if (0 == degree) {
            return bitmap
        }
        return executeIo {
            val w = bitmap.width
            val h = bitmap.height

            val mtx = Matrix()
            mtx.postRotate(degree.toFloat())

            return@executeIo Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
        }
    }

    /** The image's size (outWidth/outHeight) read from the file's bounds, no pixels decoded. */
    fun saveA4Bitmap(
        a4Width: Int, a4Height: Int, path1: String?, path: String, width: Int, height: Int, a4Image: RCA4Image,
    ) = SaveA4BitmapTask(a4Width, a4Height, path1, path, width, height, a4Image)()

    fun getBitmapFromView(view: android.view.View): Bitmap? = ViewBitmapTask(view)()

    /**
     * Performs the same bounds-only decode as BitmapOptionsTask(true, path)().
     */
    fun getBitmapOptions(path: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return options
    }

    /**
     * Returns a new bitmap whose corners outside the rounded rectangle are transparent. Any
     * Exception yields null, while an OutOfMemoryError, which is not an Exception, still
     * propagates.
     */
    fun roundBitmap(bitmap: Bitmap, radius: Float): Bitmap? {
        var outBitmap: Bitmap? = null
        try {
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)

            paint.setAntiAlias(true)
            // The canvas starts fully transparent, so SRC_IN leaves alpha 0 outside the rounded
            // shape.
            canvas.drawARGB(0, 0, 0, 0)
            // The mask only needs to be opaque: SRC_IN takes its colour from the bitmap, so this
            // grey never shows.
            paint.setColor(0xff424242.toInt())
            canvas.drawRoundRect(rectF, radius, radius, paint)

            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            canvas.drawBitmap(bitmap, null, rect, paint)
            outBitmap = result

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return outBitmap
    }

    /**
     * 创建适应目标尺寸的矩阵
     */
    fun createFitMatrix(bitmap: Bitmap, targetWidth: Int, targetHeight: Int, fitInside: Boolean): Matrix {
        // source size
        val bw = bitmap.width
        // With fitInside, the side that is relatively wider sets the scale: 2000×1000 into
        // 1000×1000 has a ratio of 2 > 1, so scale is 0.5, giving 1000×500. Without fitInside,
        // scale stays 1 and the bitmap is only centred.
        val bh = bitmap.height
        val sw = bw.toFloat()
        val sh = bh.toFloat()

        // normalized scale so no stretch or distort
        var scale = 1f
        if (fitInside) {
            if ((bw * 1f / bh > targetWidth * 1f / targetHeight)) {
                scale = targetWidth * 1f / sw
            } else {
                scale = targetHeight * 1f / sh
            }
        }

        // find space
        val fw = sw * scale
        val fh = sh * scale

        // create matrix
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // Centres the scaled image: in the example above, the offset is (0, 250).
        matrix.postTranslate((targetWidth - fw) / 2.0f, (targetHeight - fh) / 2.0f)

        return matrix
    }

    /**
     * Expects a "prefix,payload" string and decodes the text after the first comma; input without
     * a comma throws IndexOutOfBoundsException.
     */
    suspend fun getImageCodeBitmapFromString(data: String): Bitmap = executeIo {
        val bytes = android.util.Base64.decode(data.split(",")[1], android.util.Base64.DEFAULT)
        return@executeIo BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Takes bare Base64 with no prefix.
     */
    suspend fun getBitmapFromBase64(data: String): Bitmap = executeIo {
        val bytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT)
        return@executeIo BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * A bounds-only decode reads the size without pixels, then the shorter side is capped at 720
     * with integer division. For example, 4000×3000 becomes 960×720, and 1080×1920 becomes
     * 720×1280.
     */
    suspend fun getBitmapFromPath(path: String?): Bitmap = executeIo {

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, options)

        var imgWidth = options.outWidth
        var imgHeight = options.outHeight

        if (imgWidth > imgHeight) {
            if (imgHeight > 720) {
                imgWidth = 720 * imgWidth / imgHeight
                imgHeight = 720
            }
        } else {
            if (imgWidth > 720) {
                imgHeight = 720 * imgHeight / imgWidth
                imgWidth = 720
            }
        }

        // submit returns a future; get() blocks until Glide finishes and throws if loading fails,
        // which is why this runs inside executeIo.
        val resource = Glide.with(AppContextHolder.appContext)
            .asBitmap()
            .load(path)
            .submit(imgWidth, imgHeight)

        return@executeIo resource.get()
    }


    /**
     * Scales the bitmap down, keeping its proportions, until neither side exceeds its maximum; a
     * bitmap that already fits comes back as it is. Null when it can't be scaled.
     */
    fun scaleWithMaxWidthAndHeight(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        // Example: 2000×1000 with a maximum of 1000×1000 gives min(1, 0.5, 1) = 0.5, so the result
        // is 1000×500. coerceAtLeast(1) keeps a very thin side, such as 0.1 px, from reaching
        // zero.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        return try {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } catch (e: Exception) {
            null
        }
    }
}
