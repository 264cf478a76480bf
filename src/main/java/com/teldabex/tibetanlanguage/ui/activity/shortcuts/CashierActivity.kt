/*
 * Shortcut entry that opens the home screen with shortcutId 3 and then closes itself. Unlike the
 * other shortcut entries, it records no tracking event.
 */
package com.teldabex.tibetanlanguage.ui.activity.shortcuts

import android.util.Log
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class CashierActivity : BaseShortCutsActivity() {
    override fun onInitFinished() {
        Router.build("/app/home")
            .withInt("shortcutId", 3).navigation(this@CashierActivity)
        Log.v("卸载挽留入口", "收银台页面")
        this.finish()
    }
}
