package com.garsalix.album

import android.app.Activity
import android.content.Context
import com.garsalix.album.bean.MediaItem

/**
 * The album's hooks shared by its pages: who receives the picked files, the list handed to the
 * preview page, and the album's back and import events. (Opening it for pictures: select, in the
 * router package beside NavigateSelectPhoto.)
 */
object AlbumHelper {
    /** Receives the picked files' paths, with the album page that picked them. */
    @JvmField
    var importCallback: ((Activity, ArrayList<String>) -> Unit)? = null

    /** The items the preview page pages through. */
    @JvmField
    var previewList: ArrayList<MediaItem>? = null

    /** Hears the album page's back event. */
    @JvmField
    var backListener: (String) -> Unit = {}

    /** Hears the album page's import event. */
    @JvmField
    var onImport: (String) -> Unit = {}

    /** Closes the album page that handed back the files. */
    fun closeAlbum(context: Context?) {
        (context as? Activity)?.finish()
    }
}
