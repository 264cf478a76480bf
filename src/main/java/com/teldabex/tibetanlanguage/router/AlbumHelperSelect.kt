package com.teldabex.tibetanlanguage.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.garsalix.album.AlbumHelper
import com.garsalix.album.MimeType

/** Opens the album for pictures (the caller holds the storage permission). */
fun AlbumHelper.select(
    activity: AppCompatActivity, maxSelectNum: Int, checkList: ArrayList<String>, minSelectNum: Int,
    showCamera: Boolean, types: List<MimeType>?, cameraTypes: List<MimeType>?,
    func: (Activity, ArrayList<String>) -> Unit
) = NavigateSelectPhoto(
    maxSelectNum, activity, checkList, minSelectNum, showCamera,
    types?.let { ArrayList(it) }, cameraTypes?.let { ArrayList(it) }, func
).invoke(true)
