/*
 * Shortcut entry that opens the home screen with shortcutId 2 and records an uninstall-retention
 * click for voice translation. It finishes right away so it leaves no screen behind.
 */
package com.teldabex.tibetanlanguage.ui.activity.shortcuts

import android.util.Log
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class VoiceTransActivity : BaseShortCutsActivity() {
    override fun onInitFinished() {
        Router.build("/app/home")
            .withInt("shortcutId", 2).navigation(this@VoiceTransActivity)
        Log.v("卸载挽留入口", "语音翻译页面")
        SensorsEventTracker.instance.trackClickDefaults("卸载挽留", viewElementContent = "语音翻译")
        this.finish()
    }
}
