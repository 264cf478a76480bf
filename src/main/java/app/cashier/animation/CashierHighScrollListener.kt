/*
 * Tracks which menu title of CashierHighFragment's list the first visible grid item falls under.
 * Scroll states of idle or dragging raise the fragment's firstLaunch flag, and only then do scroll
 * events search menuTitleVmList.
 */
package app.cashier.animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierHighFragment

class CashierHighScrollListener(val highFragment: CashierHighFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            highFragment.firstLaunch = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (highFragment.firstLaunch) {
            var titlePosition = 0
            // 第一个可见item的位置
            val firstItemHeight =
                (highFragment.contentLayoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            // Stops at the first title whose headerCount is above the visible position and takes
            // the one before it; e.g. counts [0, 4, 9] and position 4 give index 1.
            for ((index, viewModel) in highFragment.menuTitleVmList.withIndex()) {
                if ((viewModel!!.headerCount) > firstItemHeight) {
                    titlePosition = index - 1

                    break
                }
                titlePosition = index
            }
            // Index -1 comes from a first headerCount already past the position, including the -1
            // the layout manager reports when nothing is shown.
            if (titlePosition < 0) titlePosition = 0
            if (titlePosition >= highFragment.menuTitleVmList.size) {
                titlePosition = highFragment.menuTitleVmList.size - 1
            }
        }
    }
}
