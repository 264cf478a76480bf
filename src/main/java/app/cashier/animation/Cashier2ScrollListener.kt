/*
 * Keeps the cashier tab indicator in step with the grid list's scroll. Idle or dragging states
 * raise the fragment's firstLaunch flag, and each later scroll event finds the title for the first
 * visible position and selects its tab.
 */
package app.cashier.animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment

/**
 * Finds the menu title for the current scroll and selects its tab. It runs only after firstLaunch is
 * set by an idle or dragging scroll state.
 */
class Cashier2ScrollListener(val cashierFragment: Cashier2Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            cashierFragment.firstLaunch = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (cashierFragment.firstLaunch) {
            var titlePosition = 0
            // 第一个可见item的位置
            val firstItemHeight =
                (cashierFragment.contentLayoutManager.value as GridLayoutManager).findFirstVisibleItemPosition()
            // Takes the title before the first one whose headerCount is above the visible
            // position; e.g. counts [0, 5, 12] and position 7 give index 1.
            for ((index, viewModel) in cashierFragment.getMenuTitleVmList().withIndex()) {
                if ((viewModel!!.headerCount) > firstItemHeight) {
                    titlePosition = index - 1

                    break
                }
                titlePosition = index
            }
            // A first headerCount already past the position yields -1, which is clamped to 0.
            if (titlePosition < 0) titlePosition = 0
            if (titlePosition >= cashierFragment.getMenuTitleVmList().size) {
                titlePosition = cashierFragment.getMenuTitleVmList().size - 1
            }
            cashierFragment.binding.tabIndicator.onPageSelected(titlePosition)
        }
    }
}
