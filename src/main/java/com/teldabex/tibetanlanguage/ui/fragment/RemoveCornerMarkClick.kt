/*
 * Passes true, unlike the hide handlers, to the adapter's onDeleteWater callback, then logs the
 * click under its own element name.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfImageAdapter
import app.util.SensorsEventTracker

class RemoveCornerMarkClick(private val adapter: PdfImageAdapter) : Function0<Unit>{
    override fun invoke() {
        adapter.onDeleteWater.invoke(true)
        SensorsEventTracker.instance.trackClickDefaults("PDF预览",elementName = "移除角标")
    }
}
