/*
 * Maps the record page's tab and count callbacks to navigation and tracking. The history action
 * branches on the current pager page and opens either the search-record route or the favorites
 * manager. Each count callback logs a view event and passes a menu view to onMenuClicked. The
 * class holds the fragment and its binding and keeps no state of its own.
 */
package app.home.adapter

import app.ui.binding.RecordFragmentBinding
import app.util.SensorsEventTracker

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment.Companion.onMenuClicked
import com.hd.trans.ui.activity.FavoritesManagerActivity
import com.hd.trans.ui.base.TransInit

import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class HomeRecordActions(val fragment: HomeRecordFragment, val recordBinding: RecordFragmentBinding) :
    HomeRecordFragment.TabListener {
    override fun onHistoryTabSelected() {
        // Only pages 0 and 1 are handled, so any other page index does nothing.
        when (fragment.binding.viewPage.currentItem) {
            0 -> {
                SensorsEventTracker.trackClickDefaults(
                    "翻译历史",
                    elementName = "搜索"
                )
                Router.build("/app/SearchRecord").withString(
                    "parentId",
                    ""
                ).navigation(fragment.betterActivity)
            }

            1 -> {
                SensorsEventTracker.trackClickDefaults(
                    "收藏夹",
                    elementName = "管理"
                )
                FavoritesManagerActivity.open(
                    fragment.betterActivity,
                    null,
                    fragment.resources.getString(R.string.txt_favorites_book_trans)
                )
            }
        }
    }

    override fun onFavoritesTabSelected() {
        // Selecting favorites just backs out of the hosting activity.
        fragment.betterActivity.onBackPressed()
    }

    override fun onFileCountChanged() {

        TransInit.getTrackerListener().view("切换到收藏夹")
        // This callback passes the tools-bar view to onMenuClicked, while onFavoritesCountChanged
        // passes the left toggle view.
        fragment.onMenuClicked(recordBinding.layToolsBar)
    }

    override fun onFavoritesCountChanged() {
        TransInit.getTrackerListener().view("切换到历史记录")
        fragment.onMenuClicked(recordBinding.layLeftOnOff)
    }
}
