/*
 * Closes the album and opens the single-image conversion page with the type info for argument 9,
 * sending one path as a string rather than the whole list.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.garsalix.album.AlbumHelper
import com.teldabex.tibetanlanguage.router.Router

/**
 * 选图后用第一张图片打开单图片转换页面
 */
class AlbumConvertAction4(private val context: AppCompatActivity) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(localhost: Activity, photoPathList: ArrayList<String>) {
        AlbumHelper.closeAlbum(localhost)
        // Requires a non-empty list, because index 0 is read without a check; any further paths
        // are ignored.
        Router.build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(9))
            .withString("paramTwo", photoPathList[0])
            .navigation(context)
    }
}
