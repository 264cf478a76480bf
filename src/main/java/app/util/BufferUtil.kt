package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Image file helpers for saving pictures in a smaller size. */
object BufferUtil {
    /**
     * The image decoded at the largest power-of-two reduction that still keeps it at least
     * width x height (an image already smaller is decoded whole).
     */
    fun scaleBitmap(file: File, width: Int, height: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        var sample = 1
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(file.path, options)
    }
}
