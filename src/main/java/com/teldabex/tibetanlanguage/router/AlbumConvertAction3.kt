/*
 * Follows the same flow with argument 8: the album activity passed in is closed, then the image
 * conversion page receives that type info as paramOne and the untouched path list as paramTwo.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.garsalix.album.AlbumHelper
import com.teldabex.tibetanlanguage.router.Router

/**
 * 选图后打开imageConvert页面
 */
class AlbumConvertAction3(private val context: AppCompatActivity) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(localhost: Activity, photoPathList: ArrayList<String>) {
        AlbumHelper.closeAlbum(localhost)
        Router.build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(8))
            .withStringArrayList("paramTwo", photoPathList)
            .navigation(context)
    }
}
