/*
 * Holds one image's conversion settings: construction reads the pixel and file size of path, the
 * targets start equal to the source size, and each scale change recomputes them.
 */
package com.teldabex.tibetanlanguage.model.bean

import app.image.magick.ImageHelper
import java.io.File

class ConvertImageInfo(
        val path: String? = null,
) {
    var width: Int = 0
    var height: Int = 0
    var targetWidth: Int = 0
    var targetHeight: Int = 0
    var length: Long = 0
    var quality: Int = 100
    var scale: Float = 1.0f
        set(value) {
            field = value
            // Truncates, e.g. width 1001 at scale 0.5 gives 500; with no path both stay 0.
            targetWidth = (width * value).toInt()
            targetHeight = (height * value).toInt()
        }

    init {
        if (path != null) {
            try {
                val dimension = ImageHelper.instance.getImageSize(path)
                width = dimension.width
                height = dimension.height

                targetWidth = width
                targetHeight = height

                // Integer division truncates, so files under 1 KB report 0.
                length = File(path).length() / 1024 // KB
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return "ConvertImageInfo(path=$path, width=$width, height=$height, targetWidth=$targetWidth, targetHeight=$targetHeight, length=$length, quality=$quality, scale=$scale)"
    }


}
