/*
 * Shrinks a bitmap to fit within maxWidth×maxHeight, keeping its proportions. It re-encodes the
 * bitmap as JPEG at quality 100, then decodes it with a sample size and a density ratio; a bitmap
 * whose larger overflow ratio is below 1 is returned unchanged.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.ln
import kotlin.math.pow

class ScaleBitmapTask(
    private val bitmap: Bitmap,
    private val maxWidth: Int,
    private val maxHeight: Int,
) {

    operator fun invoke(): Bitmap? {
        var scaleRatio = 1.0f
        val w = bitmap.width
        val h = bitmap.height
        val wRatio = 1.0f * w / maxWidth
        val hRatio = 1.0f * h / maxHeight
        // The larger overflow ratio decides the scale; a ratio of exactly 1 still goes through
        // re-encoding.
        scaleRatio = if (wRatio > hRatio) wRatio else hRatio
        if (scaleRatio < 1f) {
            return bitmap
        } else {
            val newW = (w / scaleRatio).toInt()
            var inSample = 1
            if (scaleRatio >= 4f) {
                // Sampling starts at a ratio of 4: a ratio of 4 gives inSample 2.
                inSample = (scaleRatio/2).toInt()
            }
            val exponent: Double = ln(inSample.toDouble()) / ln(2.0)
            val pow: Double = 2.0.pow(exponent)
            inSample = pow.toInt()
            val options = BitmapFactory.Options()
            options.inSampleSize = inSample
            options.inScaled = true
            options.inDensity = w
            // The decoder samples first, then scales by inTargetDensity/inDensity. Example: w
            // 4000, maxWidth 1000, ratio 4, inSample 2 gives a sampled width of 2000, and 2000 ×
            // 2000/4000 = 1000 = newW.
            options.inTargetDensity = newW * inSample
            val baos = ByteArrayOutputStream()
            // The bitmap is compressed to bytes because the sampling and density options only take
            // effect while decoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            baos.close()
            val bais = ByteArrayInputStream(baos.toByteArray())
            return BitmapFactory.decodeStream(bais, null, options)
        }
    }
}
