/*
 * Handles a tap on the home page's new-user red packet floating window. It records the page name,
 * logs the tap as an analytics event, opens the VIP cashier, and then reports the click to the
 * auto-tracking helper.
 */
package app.ui.callback2

import android.view.View
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.util.PendingTexts
import app.util.SensorsEventTracker

class HomeClickListener(
    val context: HomeFragment
): View.OnClickListener{
    override fun onClick(v: View?) {
        PendingTexts.pageName = "首页"
        SensorsEventTracker.trackEvent("首页", buttonName = "新人红包浮窗")
        // This throws if the fragment's betterActivity is null, for example when it is detached,
        // and the auto-track call below is then skipped.
        RouterUtils.openVipCashier(context.betterActivity!!, "新人红包浮窗")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
