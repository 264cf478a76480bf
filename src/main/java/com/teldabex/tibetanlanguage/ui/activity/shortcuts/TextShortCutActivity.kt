/*
 * Shortcut entry that opens the home screen with shortcutId 0 and records an uninstall-retention
 * click for text translation. It finishes right away so it leaves no screen behind.
 */
package com.teldabex.tibetanlanguage.ui.activity.shortcuts

import android.util.Log
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class TextShortCutActivity : BaseShortCutsActivity() {
    override fun onInitFinished() {
        Router.build("/app/home")
            .withInt("shortcutId", 0).navigation(this@TextShortCutActivity)
        Log.v("卸载挽留入口", "文本翻译页面")
        SensorsEventTracker.instance.trackClickDefaults("卸载挽留", viewElementContent = "文字翻译")
        this.finish()
    }
}
