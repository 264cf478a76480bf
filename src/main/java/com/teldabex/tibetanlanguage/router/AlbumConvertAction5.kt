/*
 * Picks the conversion type from the home menu entry held since construction, closes the album,
 * and opens the image conversion page with that type info and all chosen paths.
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
 * 选图后按菜单打开imageConvert页面
 */
class AlbumConvertAction5(private val context: AppCompatActivity,
                          private val homeMenu: HomeMenu) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(localhost: Activity, photoPathList: ArrayList<String>) {
        AlbumHelper.closeAlbum(localhost)
        // Maps the menu id to the argument for getImageConvertTypeInfo. For example, an entry with
        // id menu_ocr_baby yields 3, and any id not listed falls back to 5.
        val menuPosition = when (homeMenu.id) {
            R.id.menu_png_to_jpg -> 6
            R.id.menu_ocr_baby -> 3
            R.id.noteDocWx -> 1
            else -> 5
        }
        Router.build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(menuPosition))
            .withStringArrayList("paramTwo", photoPathList)
            .navigation(context)
    }
}
