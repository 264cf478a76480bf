/*
 * Logs an analytics click for the result page's export button, then passes the file at path to
 * AppContextHolder to share it from the fragment's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker

class ShareResultCallback(private val fragment: RcTicket3000Fragment): (String) -> Unit {
    override fun invoke(path: String) {
        SensorsEventTracker.trackClickDefaults(
            SensorsEventTracker.instance,
            "证件结果页",
            buttonName = "导出"
        )
        AppContextHolder.shareFile(fragment.betterActivity, path)
    }
}
