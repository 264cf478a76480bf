/*
 * Turns the chosen items into file paths on the IO dispatcher and passes them to
 * AlbumHelper.importCallback, with the fragment's progress shown throughout.
 */
package com.garsalix.album.ui

import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.album.AlbumHelper
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportImageTask(private val fragment: ImageListFragment, private val mediaItems: ArrayList<MediaItem>) {

    suspend fun run() {
        fragment.showProgress2()
        val imagePaths = ArrayList<String>()
        withContext(Dispatchers.IO) {
            for (mediaItem in mediaItems) {
                // Items without a path get one built from their name and mime type, and it is
                // stored back on the item.
                if (!TextUtils.isEmpty(mediaItem.path)) {
                    imagePaths.add(mediaItem.path)
                    continue
                }
                mediaItem.path = AppContextHolder.buildRouteWithLanguage(fragment.betterActivity, mediaItem.name, mediaItem.mimeType)
                imagePaths.add(mediaItem.path)
            }
        }
        // For videos only the first path is checked against maxFileSize; if it is over the limit,
        // a toast replaces the callback.
        if (fragment.options.mediaType == 1 && imagePaths.isNotEmpty()) {
            val fileLength = File(imagePaths[0]).length()
            val mediaoptions = fragment.options
            if (fileLength > mediaoptions.maxFileSize) {
                fragment.dismissProgress2()
                AppContextHolder.toast(fragment.getString(R.string.video_200m_limit))
                return
            }
        }
        // If no callback is set the paths are dropped, but progress is still dismissed.
        val callback = AlbumHelper.importCallback
        callback?.invoke(fragment.betterActivity, imagePaths)
        fragment.dismissProgress2()
    }
}
