/*
 * On a click on the VIP badge of the text translation screen, records the home page as the source
 * page and tracks the click. It then opens the VIP cashier with an option string that names the
 * feature and the badge.
 */
package app.ui.callback2

import android.view.View

import app.util.PendingTexts
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TextTranslateClickListener2(
    @JvmField val activity: TextTranslateActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {

        PendingTexts.sourcePage = "首页"

        SensorsEventTracker.trackClickDefaults("首页",
            null,
            null,
            "vip角标",
            0,
            null,
            null
        )
        // This produces "文字翻译-vip角标".
        val opt: String = listOf("文字翻译", "vip角标").joinToString(separator = "-")

        RouterUtils.openVipCashier(activity, opt)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
