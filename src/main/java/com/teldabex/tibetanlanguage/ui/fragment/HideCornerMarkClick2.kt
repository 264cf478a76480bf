/*
 * Same behaviour as HideCornerMarkClick: hands false to onDeleteWater on the adapter, then tracks
 * the click with SensorsEventTracker.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfImageAdapter
import app.util.SensorsEventTracker

class HideCornerMarkClick2(private val adapter: PdfImageAdapter) : Function0<Unit>{
    override fun invoke() {
        adapter.onDeleteWater.invoke(false)
        SensorsEventTracker.instance.trackClickDefaults("PDF预览",elementName = "关闭角标")
    }
}
