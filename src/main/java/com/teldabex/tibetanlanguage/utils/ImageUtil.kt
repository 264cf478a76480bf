package com.teldabex.tibetanlanguage.utils

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.ocr.viewmodel.AppContextHolder
import java.io.File

/**
 * Saving pictures to the phone's gallery (the shared Pictures collection).
 */
object ImageUtil {

    /** Copies each image file into the gallery; a path with no file is skipped. */
    fun save2Gallery(vararg paths: String) {
        for (path in paths) save2Gallery(path as String?)
    }

    /** Copies one image file into the gallery: the new entry's uri, or "" when there is no file. */
    fun save2Gallery(path: String?): String {
        val resolver = AppContextHolder.context.contentResolver
        val file = File(path ?: return "")
        if (!file.isFile) return ""
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "image/jpeg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, mime)
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return ""
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        return uri.toString()
    }

    @JvmName("save2GalleryAll")
    fun save2Gallery(paths: Array<String>) = save2Gallery(*paths)
}
