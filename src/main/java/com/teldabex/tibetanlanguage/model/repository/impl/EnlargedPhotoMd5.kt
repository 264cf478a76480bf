/*
 * Hashes a photo file with MD5; an IOException is printed and yields an empty string.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.util.Md5Hasher
import java.io.File
import java.io.IOException

internal fun enlargedPhotoMd5(file: File): String? {
    return try {
        // Files above 20,971,520 bytes use sampledMd5 instead.
        if (file.length() > 20 * 1024 * 1024) {
            Md5Hasher.sampledMd5(file)
        } else {
            Md5Hasher.md5(file)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }

}
