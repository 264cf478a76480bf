/*
 * Backs a popup list of chosen media: a selection of MediaItem entries capped at maxCount, with
 * one entry (currentItem) highlighted. toggleItem adds or removes an entry and pushes the new
 * count to liveData after every call, even when the cap blocks an add. removeItem here only
 * redraws an entry. Each bound row loads its thumbnail with Glide and wires its remove button to
 * ItemRemoveClickListener.
 */
package album.preview

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.album.databinding.CheckItemBinding
import app.ocr.viewmodel.AppContextHolder
import app.dialog.base.BaseDataBindingPopup
import com.bumptech.glide.Glide
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem

class CheckViewModel(val liveData: MutableLiveData<Int>) : BaseDataBindingPopup(R.layout.album_vm_check) {
    var maxCount: Int = 1
    var currentItem: MediaItem? = null

    override fun bindItem(binding: ViewDataBinding, item: Any, p: Int, size: Int) {
        val ot = binding as CheckItemBinding
        val data = item as MediaItem
        Glide.with(ot.ivThumb)
            .load(data.path)
            .thumbnail(0.6f)
            .into(ot.ivThumb)
        val params =
            ot.layoutItem.layoutParams
        // Only the first row gets the q48 start margin. The else branch resets it because row
        // views are recycled and could keep a margin from an earlier position.
        if (p == 0) {
            (params as ViewGroup.MarginLayoutParams).marginStart =
                ot.ivThumb.resources.getDimensionPixelOffset(R.dimen.q48)
        } else {
            (params as ViewGroup.MarginLayoutParams).marginStart = 0
        }
        ot.layoutItem.layoutParams = params
        ot.ivRemove.setOnClickListener(ItemRemoveClickListener(this, data))
        // Compared by equality and set only at bind time, so a row highlights when its item equals
        // currentItem as of its last bind.
        ot.ivThumb.isSelected = data == currentItem
    }

    fun getSelectedItems(): java.util.ArrayList<MediaItem> {
        // Returns a new list, so callers can change it without touching the adapter's items;
        // entries that are not MediaItem are dropped.
        return java.util.ArrayList(items.filterIsInstance<MediaItem>())
    }

    fun isSelected(data: MediaItem): Boolean {
        return items.contains(data)
    }

    /**
     * Redraws item's thumbnail (its highlight follows currentItem) and returns its position, or -1
     * when item is null or not selected.
     */
    fun removeItem(item: MediaItem?): Int {
        var index = -1
        if (item != null) {
            if (isSelected(item)) {
                index = items.indexOf(item)
                if (index != -1) {
                    notifyItemChanged(index)
                }
            }
        }
        return index
    }

    fun toggleItem(item: MediaItem): Int {
        var index = -1
        if (items.contains(item)) {
            // Removing leaves index at -1, so callers get -1 both for a removal and for a refused
            // add.
            super.removeItem(item)
        } else if (items.size < maxCount) {
            index = itemCount
            items.add(index, item)
            notifyItemRangeInserted(index, 1)
            // This is the position of the appended item: with 2 items, the new one is inserted at
            // 2 and 2 is returned.
            index = itemCount - 1
        } else {
            AppContextHolder.showToast(R.string.sdk_tip_max_image_num)
        }
        liveData.value = (itemCount)
        return index
    }

    /** Replaces the selection with [list]. */
    fun setSelectedItems(list: java.util.ArrayList<MediaItem>) = setData(list)
}
