/*
 * Clickable span that, when tapped, opens the user agreement for the holder's activity and then
 * reports the click to the Sensors Data auto-track helper.
 */
package app.function.manage

import android.text.style.ClickableSpan
import android.view.View

import com.teldabex.tibetanlanguage.utils.SecurityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class LinkSpan(private val holder: LinkTextHolder) :
    ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        SecurityUtils.openUserAgreement(holder.activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }
}
