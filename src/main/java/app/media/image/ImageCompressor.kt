package app.media.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * JPEG scaling and size-bound compression of image files before upload.
 */
object ImageCompressor {

    /** Writes the image at src, scaled by scale, as a JPEG to dst. */
    fun scale(src: String, dst: String, scale: Float): Boolean {
        val bitmap = BitmapFactory.decodeFile(src) ?: return false
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        File(dst).outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return File(dst).length() > 0
    }

    /**
     * Writes the image at src as a JPEG of at most maxBytes to dst: the quality steps down from
     * 90 to 30, then the image is shrunk to 80% and tried again.
     */
    fun compress(src: String, maxBytes: Long, dst: String): Boolean {
        var bitmap = BitmapFactory.decodeFile(src) ?: return false
        val out = ByteArrayOutputStream()
        while (true) {
            var quality = 90
            while (true) {
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                if (out.size() <= maxBytes || quality <= 30) break
                quality -= 10
            }
            if (out.size() <= maxBytes || bitmap.width < 16 || bitmap.height < 16) break
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 4 / 5, bitmap.height * 4 / 5, true)
        }
        File(dst).outputStream().use { out.writeTo(it) }
        return out.size() <= maxBytes
    }
}
