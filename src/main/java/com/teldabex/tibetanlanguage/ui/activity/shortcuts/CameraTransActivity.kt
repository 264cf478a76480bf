/*
 * Shortcut entry that requests permissions first. Once they are granted, it opens the home screen
 * with shortcutId 1, records an uninstall-retention click for camera translation and closes.
 */
package com.teldabex.tibetanlanguage.ui.activity.shortcuts

import android.util.Log
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class CameraTransActivity : BaseShortCutsActivity() {
    override fun onInitFinished() {
        PermissionHelper.requestPermission(this, {
            Router.build("/app/home")
                .withInt("shortcutId", 1).navigation(this@CameraTransActivity)
            Log.v("卸载挽留入口", "拍照翻译页面")
            SensorsEventTracker.instance.trackClickDefaults("卸载挽留", viewElementContent = "拍照翻译藏语")
            this.finish()
        }, {
            this.finish()
        })
    }
}
