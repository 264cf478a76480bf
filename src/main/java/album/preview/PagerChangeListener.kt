/*
 * Refreshes the preview when the pager selects a new page. It stores the page in the fragment,
 * updates the counter and sets the check button to whether that item is selected. It then makes
 * the item the model's current one and posts a scroll of the strip to the index returned by
 * removeItem, so the scroll runs later on the UI thread.
 */
package album.preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.main.album.databinding.ImagePreviewBinding

class PagerChangeListener(
    @JvmField val fragment: ImagePreviewFragment,
    @JvmField val binding: ImagePreviewBinding,
    @JvmField val layoutManager: LinearLayoutManager,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        // This is stored first because the counter and the item lookup below read
        // fragment.position.
        fragment.position = position
        //显示当前position
        fragment.binding.counter.text = "${fragment.position + 1}/${fragment.imageList.size}"
        // getOrNull yields null past the end, so the button and the strip are left unchanged.
        val item = fragment.imageList.getOrNull(fragment.position)
        item?.let { binding.checkButton.isSelected = fragment.model.isSelected(it) }
        item?.let {
            //更新底部选中的recyclerView
            val previousSelectedItem = fragment.model.currentItem
            //设置当前选中
            fragment.model.currentItem = it
            //取消上一个已选中
            fragment.model.removeItem(previousSelectedItem)
            //预览到该item，则recyclerView定位在对应位置
            val selectPosition = fragment.model.removeItem(fragment.model.currentItem)
            fragment.binding.recyclerView.post(
                ScrollToPositionRunnable(
                    layoutManager,
                    selectPosition,
                    fragment,
                )
            )
        }
    }
}
