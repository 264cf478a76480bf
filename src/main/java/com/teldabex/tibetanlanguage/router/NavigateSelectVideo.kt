/*
 * Boolean callback that opens the album picker for a single video. It routes the chosen path to
 * onResult through SelectVideoResultCallback, then records a view event named after the OCR type.
 */
package com.teldabex.tibetanlanguage.router

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MediaOptions
import com.garsalix.album.MimeType
import com.garsalix.album.ui.RCAlbumActivity

class NavigateSelectVideo(
    private val activity: AppCompatActivity,
    private val ocrType: RCOcrType,
    private val onResult: ((String) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val mt = SelectVideoResultCallback(onResult)
        // The list is empty, so no video starts out preselected.
        val checkList = ArrayList<String>()
        // The helper's callback is shared, so this replaces any photo picker callback set earlier.
        AlbumHelper.importCallback = mt
        activity.startActivity(Intent(activity, RCAlbumActivity::class.java).apply {
            val options = MediaOptions()
            options.requestCode = 100
            // Minimum and maximum are both 1, so exactly one video must be chosen.
            options.maxCount = 1
            options.minCount = 1
            options.mediaType = 1
            // 最长 3 小时，最大 200MB
            options.maxDuration = 10800000L
            options.maxFileSize = 209715200L
            options.mimeTypes = arrayListOf(
                MimeType.MP4, MimeType.MKV, MimeType.QUICKTIME, MimeType.AVI, MimeType.OGG, MimeType.FLV,
                MimeType.F4V
            )
            putExtra("options", options)
            putStringArrayListExtra("checkList", checkList)
            putExtra("KEY_FRAGMENT_NAME", "com.garsalix.album.ui.ImageListFragment")
        })
        // Tracked as soon as the launch is requested, not after a video is chosen.
        SensorsEventTracker.trackViewDefaults(eventName = "选择文件-${ocrType.des}")
    }
}
