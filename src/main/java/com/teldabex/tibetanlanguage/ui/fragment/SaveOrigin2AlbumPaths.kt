/*
 * Saves the given image paths to the gallery inside executeIo.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.utils.ImageUtil

internal suspend fun saveOrigin2AlbumPaths(list: List<String>) {
    // Array form lets the paths spread into save2Gallery's vararg.
    val imgPaths = list.toTypedArray()
    executeIo { ImageUtil.save2Gallery(*imgPaths) }
}
