/*
 * Once the pages list stops scrolling, reads the settled position from the fragment's layout
 * manager. It stores that position back into fragment.currentPage, clamped below the page count.
 * Then it shows the position as "current/total".
 */
package app.ui.callback3

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment

/**
 * 签名页面滚动监听器：滚动停止时更新当前页码指示
 */
internal class SignPageScrollListener(
    private val fragment: RCSetSignFragment,
    private val holder: SignBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = fragment.pdfLayoutManager
            fragment.currentPage =
                layoutManager.findFirstCompletelyVisibleItemPosition()

            // 如果没有找到完全可见的项，则使用第一个可见项
            if (fragment.currentPage == RecyclerView.NO_POSITION) {
                fragment.currentPage =
                    layoutManager.findFirstVisibleItemPosition()
            }

            // 确保页码不超过总页数
            if (fragment.currentPage >= fragment.pageAdapter.pageCount()) {
                fragment.currentPage = fragment.pageAdapter.pageCount() - 1
            }

            // The label is 1-based: position 2 of 5 pages shows "3/5". If no item is visible,
            // NO_POSITION (-1) remains and the label reads "0/5".
            holder.pageIndicator.text =
                "${fragment.currentPage + 1}/${fragment.pageAdapter.pageCount()}"
        }
    }
}
