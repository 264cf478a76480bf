/*
 * Decodes the file at path into a fresh BitmapFactory.Options and returns it; with
 * inJustDecodeBounds true, only the size fields are filled.
 */
package com.teldabex.tibetanlanguage.model.local

import android.graphics.BitmapFactory

class BitmapOptionsTask(
    private val inJustDecodeBounds: Boolean,
    private val path: String,
) {

    operator fun invoke(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = inJustDecodeBounds

        BitmapFactory.decodeFile(path, options)
        return options
    }
}
