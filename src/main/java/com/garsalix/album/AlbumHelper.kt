package com.garsalix.album

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.ui.RCAlbumActivity

/** The album picker's shared state and its entry: the picked paths go back to resultCallback. */
object AlbumHelper {
    var resultCallback: ((Activity, ArrayList<String>) -> Unit)? = null

    /**
     * Opens the album (the image list in RCAlbumActivity, as NavigateSelectPhoto opens it) for
     * minSelectNum..maxSelectNum images of the given types (cameraTypes when types is null, else
     * JPEG, PNG and HEIC), checkList preselected.
     */
    fun select(
        activity: AppCompatActivity, maxSelectNum: Int, checkList: ArrayList<String>, minSelectNum: Int,
        showCamera: Boolean, types: List<MimeType>?, cameraTypes: List<MimeType>?,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        resultCallback = func
        val options = MediaOptions()
        options.requestCode = 100
        options.maxCount = maxSelectNum
        options.minCount = minSelectNum
        options.mimeTypes = ArrayList(types ?: cameraTypes ?: listOf(MimeType.JPEG, MimeType.PNG, MimeType.HEIC))
        activity.startActivity(Intent(activity, RCAlbumActivity::class.java).apply {
            putExtra("options", options)
            putStringArrayListExtra("checkList", checkList)
            putExtra("KEY_FRAGMENT_NAME", "com.garsalix.album.ui.ImageListFragment")
        })
    }
}
