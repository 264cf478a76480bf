/*
 * Shows a pager of images to preview, with a horizontal strip of selected items backed by
 * CheckViewModel. parseArguments copies the preview source and reads the starting selection, page
 * and limits. initView then builds the pager, the strip and the listeners from those fields, so it
 * must run afterwards. checkCount is a single LiveData shared with the model and observed for the
 * count display. PagerChangeListener writes the shown page back into position, and onBackPressed
 * returns the model's selection as the activity result.
 */
package album.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.album.databinding.ImagePreviewBinding
import app.ui.base.BaseBindingFragment
import app.ui.adapter.FilterAdapter
import com.garsalix.album.AlbumHelper
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem
import com.garsalix.album.ui.ImagePreviewCountLambda
import com.garsalix.album.ui.ImagePreviewScrollLambda

class ImagePreviewFragment : BaseBindingFragment<ImagePreviewBinding>(), MediaListCallback {

    /**
     * Holds the selection passed in, or an empty list if the key is absent; it is used only to
     * seed the model in initView.
     */
    lateinit var checkImageList: ArrayList<MediaItem>

    @JvmField
    var position = 0
    @JvmField
    var maxNum = 1
    @JvmField
    var minNum = 1
    lateinit var imageList: ArrayList<MediaItem>
    /**
     * The same instance is given to the model below, so the fragment and the model update one
     * count.
     */
    @JvmField
    var checkCount = MutableLiveData<Int>()
    @JvmField
    var model = CheckViewModel(checkCount)

    override fun parseArguments(bundle: Bundle) {
        // A new list filled from AlbumHelper.previewList, so later adds or removes on that source don't
        // reach the pager; it stays empty when images is null.
        imageList = ArrayList()
        AlbumHelper.previewList?.let {
            imageList.addAll(it)
        }
        checkImageList = bundle.getParcelableArrayList("checkImageList") ?: arrayListOf()
        // The position is not range-checked here. initView looks the item up safely, so an
        // out-of-range page shows no current item while the counter still prints position + 1.
        position = bundle.getInt("position", DEFAULT_FLAG)
        maxNum = bundle.getInt("maxnum", DEFAULT_FLAG + 1)
        minNum = bundle.getInt("minnum", DEFAULT_FLAG + 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.album_fragment_image_preview
    }

    override fun initView(binding: ImagePreviewBinding) {
        //监听当前选中数量
        observeInViewLifecycle(checkCount, ImagePreviewCountLambda(binding, this))
        //设置layoutManager
        val layoutManager = LinearLayoutManager(betterActivity, LinearLayoutManager.HORIZONTAL, false)
        //设置viewPager-adapter
        binding.viewPager.adapter = ImagePagerAdapter(imageList)
        //显示当前张数
        binding.counter.text = "${position + 1}/${imageList.size}"
        //设置viewPager位置
        binding.viewPager.currentItem = position
        //viewPager滚动监听
        binding.viewPager.addOnPageChangeListener(PagerChangeListener(this, binding, layoutManager))
        //设置最大可选数量
        model.maxCount = maxNum
        //获取当前Item
        val currentItem = imageList.getOrNull(position)
        // The old current item is captured before it is replaced, so both the old and the new item
        // reach removeItem; PagerChangeListener repeats this order.
        currentItem?.let {
            //更新底部选中的recyclerView
            val previousSelectedItem = model.currentItem
            //设置当前选中
            model.currentItem = it
            //取消上一个选中
            model.removeItem(previousSelectedItem)
            //取消底部recyclerView选中
            model.removeItem(model.currentItem)
        }
        //设置recyclerView的布局
        binding.recyclerView.layoutManager = layoutManager
        //设置preview-recyclerView的adapter
        binding.recyclerView.adapter = FilterAdapter(model)
        //设置最开始已选中数据
        model.setSelectedItems(checkImageList)
        //选中数量变化监听
        model.setOnItemClick(ImagePreviewScrollLambda(this, binding))
        //点击事件：选中按钮
        binding.checkButton.setOnClickListener(ScrollToSelectedClickListener(this, layoutManager))
        //更新选中状态和选中数量
        (if (imageList.isNotEmpty() && position < imageList.size) imageList[position] else null)?.let {
            // This runs after setSelectedItems, so a page whose item is in the passed-in selection
            // starts with its button selected.
            binding.checkButton.isSelected = model.isSelected(it)
        }
        // This seeds the count that the observer registered at the top of initView displays.
        checkCount.value = model.itemCount
        //点击事件：返回键
        binding.backButton.setOnClickListener(BackClickListener(this))
        //点击事件：导入
        binding.importButton.setOnClickListener(ImportClickListener(this))
    }

    /** 返回已选列表并结束页面 */
    override fun onBackPressed(): Boolean {
        // The result goes under the same "checkImageList" key that parseArguments reads, and
        // returning true marks the back press as handled.
        val intent = Intent()
        intent.putParcelableArrayListExtra("checkImageList", model.getSelectedItems())
        betterActivity.setResult(Activity.RESULT_OK, intent)
        betterActivity.finish()
        return true
    }

    /**
     * Keeps only the selected items that also appear in checkList, in the model's order. For
     * example, selected [A,B,C] with checkList [C,A,D] gives [A,C] and a count of 2; D is not
     * added.
     */
    override fun onMediaItemsChanged(checkList: ArrayList<MediaItem>) {
        val checkedList = arrayListOf<MediaItem>()
        model.getSelectedItems().forEach {
            if (checkList.contains(it)) {
                checkedList.add(it)
            }
        }
        model.setSelectedItems(checkedList)
        checkCount.value = checkedList.size
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
