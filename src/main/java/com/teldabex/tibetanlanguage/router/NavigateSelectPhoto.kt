/*
 * Boolean callback that opens the album picker for photos. The result function goes into the album
 * helper's shared callback, then the album activity starts with media options, the preselected
 * paths and a fragment name.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.ui.RCAlbumActivity

class NavigateSelectPhoto(
    private val max: Int,
    private val activity: AppCompatActivity,
    private val checkList: ArrayList<String>,
    private val min: Int,
    private val all: Boolean,
    private val mimeTypes: ArrayList<MimeType>?,
    private val excludedMimeTypes: ArrayList<MimeType>?,
    private val func: (Activity, ArrayList<String>) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Assigned before launch; the field is shared, so a picker opened later replaces this
        // callback.
        AlbumHelper.importCallback = func
        activity.startActivity(Intent(activity, RCAlbumActivity::class.java).apply {
            val options = MediaOptions()
            options.requestCode = 100
            options.maxCount = max
            options.minCount = min
            options.mediaType = 2
            // Given MIME types take priority. Otherwise, all keeps every type minus any
            // exclusions, and all set to false allows only JPEG, PNG and HEIC.
            if (mimeTypes != null) {
                options.mimeTypes = mimeTypes
            } else {
                if (all) {
                    if (excludedMimeTypes != null) {
                        options.excludedMimeTypes = excludedMimeTypes
                    }
                } else {
                    options.mimeTypes = arrayListOf(
                        MimeType.JPEG, MimeType.PNG, MimeType.HEIC
                    )
                }
            }
            putExtra("options", options)
            putStringArrayListExtra("checkList", checkList)
            putExtra("KEY_FRAGMENT_NAME", "com.garsalix.album.ui.ImageListFragment")
        })
    }
}
