/*
 * Closes the album and opens the single-image conversion page, choosing the type info from the
 * menu entry given at construction and forwarding only the first chosen path.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.garsalix.album.AlbumHelper
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.R

/**
 * 选图后按菜单用第一张图片打开单图片转换页面
 */
class AlbumConvertAction6(private val context: AppCompatActivity,
                          private val homeMenu: HomeMenu) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(localhost: Activity, photoPathList: ArrayList<String>) {
        AlbumHelper.closeAlbum(localhost)
        // Only menu_photo_clear selects 4; every other menu id selects 2.
        val position = if (homeMenu.id == R.id.menu_photo_clear) 4 else 2
        Router.build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(position))
            .withString("paramTwo", photoPathList[0])
            .navigation(context)
    }
}
