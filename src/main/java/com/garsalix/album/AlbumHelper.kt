package com.garsalix.album

import android.app.Activity
import com.garsalix.album.bean.MediaItem

/**
 * The album picker's shared state: the callback that receives the picked paths (set by the
 * screen that opens the picker, cleared when the list screen goes), the items handed from the
 * list to the preview, and the hooks told of the import and back buttons.
 */
object AlbumHelper {
    @JvmField
    var importCallback: ((Activity, ArrayList<String>) -> Unit)? = null

    @JvmField
    var previewList: List<MediaItem>? = null

    @JvmField
    var onImport: (String) -> Unit = {}

    @JvmField
    var backListener: (String) -> Unit = {}

    /** Closes the album screen once its result has been taken. */
    @JvmStatic
    fun closeAlbum(activity: Activity) {
        activity.finish()
    }
}
