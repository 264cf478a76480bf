/*
 * On click, opens the VIP cashier through RouterUtils with a label built from two fixed path
 * parts. It then reports the click to the SensorsData auto-track helper.
 */
package app.ui.callback2

import android.view.View
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TextTranslateRouteClickListener(private val activity: TextTranslateActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val paths = listOf("\u6587\u5b57\u7ffb\u8bd1", "banner")
        val args = paths.toTypedArray()
        // joins the path parts with "-" and drops the trailing separator
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        // Each part is followed by "-", so the last character is dropped. For example, parts "x"
        // and "banner" build "x-banner-", which becomes "x-banner".
        RouterUtils.openVipCashier(activity, sb.toString().substring(0, sb.length - 1))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
