/*
 * Logs an analytics click event on the home record screen, then opens the VIP cashier with a
 * source path that carries the expiry-reminder label.
 */
package app.home.adapter

import android.view.View

import app.util.PendingTexts
import app.util.SensorsEventTracker

import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment

class HistoryClickListener(val recordFragment: HomeRecordFragment):View.OnClickListener{
    override fun onClick(v: View) {
        // The page label follows the pager: item 0 reports the history label, and any other page
        // reports the favorites label.
        SensorsEventTracker.trackClickDefaults(if(recordFragment.binding.viewPage.currentItem == 0) "历史记录" else "收藏夹",null,null,"vip到期提醒")
        var paths = mutableListOf<String>()
        paths.add(PendingTexts.sourcePathPrefix + "-vip到期提醒")
        // The list has one element, so joinToString adds no separator. The !! throws if the
        // fragment has no activity.
        RouterUtils.openVipCashier(recordFragment.betterActivity!!,paths.joinToString("-"))
    }
}
