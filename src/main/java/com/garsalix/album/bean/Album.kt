package com.garsalix.album.bean

import android.net.Uri

/** A folder (MediaStore bucket) of the album; the default one, with no id, holds all media. */
class Album(
    var id: String = "",
    var name: String = "",
    /** The cover: the folder's newest item. */
    var uri: Uri? = null,
    var count: Int = 0
) {
    val isAll: Boolean get() = id.isEmpty()
}
