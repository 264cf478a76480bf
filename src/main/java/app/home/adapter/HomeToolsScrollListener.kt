/*
 * Keeps a title menu in step with a scrolling tools list. Once the fragment's flag is set, each
 * scroll event moves the helper's selected title to the section holding the first visible row.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment

class HomeToolsScrollListener(val fragment:HomeToolsFragment):RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // SETTLING alone does not set the flag, and nothing here clears it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.userScrolling = true
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(fragment.userScrolling) {
            val firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition()
            // pick the last title whose section starts at or before the first visible item
            var itemPosition = 0
            // Example: with title indexes 0, 5 and 12 and first visible row 7, i=2 finds 12>7, so
            // itemPosition becomes 1. If no index exceeds the row, the loop ends on the last
            // title.
            for (i in 0 until fragment.mMenuTitleVmList.size) {
                val vmIndex = (fragment.mMenuTitleVmList[i] as HomeToolsFragment.TitleItem).index
                itemPosition = i
                if (vmIndex > firstVisibleItemPosition) {
                    itemPosition = i - 1
                    break
                }
            }
            // If even the first title starts after the visible row, the loop yields -1, which is
            // raised to 0 here.
            if (itemPosition < 0) {
                itemPosition = 0
            }
            if (itemPosition >= fragment.mMenuTitleVmList.size) {
                itemPosition = fragment.mMenuTitleVmList.size - 1
            }

            fragment.mRecyclerViewHelper.moveToPosition(itemPosition)
        }
    }
}
