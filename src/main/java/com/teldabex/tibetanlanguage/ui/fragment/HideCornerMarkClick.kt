/*
 * Zero-argument click handler: passes false to the adapter's onDeleteWater callback, then logs a
 * click event through SensorsEventTracker.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfImageAdapter
import app.util.SensorsEventTracker

class HideCornerMarkClick(private val adapter: PdfImageAdapter) : Function0<Unit>{
    override fun invoke() {
        adapter.onDeleteWater.invoke(false)
        SensorsEventTracker.instance.trackClickDefaults("PDF预览",elementName = "关闭角标")
    }
}
