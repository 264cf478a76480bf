package com.garsalix.album.ui

import album.preview.ImagePreviewFragment
import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.album.AlbumHelper
import com.garsalix.album.bean.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills in missing titles of [imageList] off the main thread, then hands all titles to the album callback.
 */
suspend fun ImagePreviewFragment.loadMediaTitles(imageList: ArrayList<MediaItem>) {
    val resultList = arrayListOf<String>()
    withContext(Dispatchers.IO) {
        imageList.forEach {
            val title = if (!TextUtils.isEmpty(it.title)) {
                it.title
            } else {
                AppContextHolder.resolveTitle(betterActivity, it.uri, it.path)
            }
            // Written back so later calls reuse it instead of resolving again.
            it.title = title
            resultList.add(title)
        }
    }
    // Runs after withContext returns; resultList follows imageList order. Nothing happens if
    // callback is null.
    AlbumHelper.importCallback?.invoke(betterActivity, resultList)
}
