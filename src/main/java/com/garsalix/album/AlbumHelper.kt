package com.garsalix.album

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.bean.MediaItem
import com.teldabex.tibetanlanguage.router.NavigateSelectPhoto

/**
 * The album's hooks shared by its pages: who receives the picked files, the list handed to the
 * preview page, and the album's back and import events.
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

    /** Opens the album for pictures (the caller holds the storage permission). */
    fun select(
        activity: AppCompatActivity, maxSelectNum: Int, checkList: ArrayList<String>, minSelectNum: Int,
        showCamera: Boolean, types: List<MimeType>?, cameraTypes: List<MimeType>?,
        func: (Activity, ArrayList<String>) -> Unit
    ) = NavigateSelectPhoto(
        maxSelectNum, activity, checkList, minSelectNum, showCamera,
        types?.let { ArrayList(it) }, cameraTypes?.let { ArrayList(it) }, func
    ).invoke(true)

    /** Closes the album page that handed back the files. */
    fun closeAlbum(context: Context?) {
        (context as? Activity)?.finish()
    }
}
