/*
 * Handles photos picked for scanning. Users who still need binding are sent to login instead;
 * otherwise the paths go to one of two crop flows, chosen by how many there are.
 */
package com.teldabex.tibetanlanguage.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.Router

/**
 * 扫一扫的图片选择回调，单张图片和多张图片分别处理
 */
class ExportImageForScanAction(private val context: AppCompatActivity) : (Activity, ArrayList<String>) -> Unit {

    override fun invoke(localhost: Activity, photoPathList: ArrayList<String>) {
        // In this branch the chosen paths are not passed on to the login page.
        if (AppPreferences.user.needBindVirtual()) {
            //需要绑定时先去登录
            Router.build("/app/login")
                .navigation(context)
        } else {
            val type = RCOcrType.ImportImageOcr
            // Exactly one path uses the default crop; any other count, including zero, goes to
            // openCropMore.
            if (photoPathList.size == 1) {
                RouterUtils.openCropDefault(localhost, photoPathList, type, false)
            } else {
                RouterUtils.openCropMore(localhost, photoPathList, type, false)
            }
        }
    }
}
