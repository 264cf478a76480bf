/*
 * Adapter for a three-column media grid with multi-selection. selectedItems keeps the chosen items
 * in the order they were picked; that order drives the number badge on each cell, and every change
 * to it writes the new size to mCheckNum. Items are picked one at a time through
 * ItemCheckClickListener, or as a span through updateRange2, which stops adding at maxCount.
 * Payload rebinds only refresh the selection state, while full binds also load the thumbnail and,
 * for videos, fill in cached extension and duration labels.
 */
package album.preview

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.album.databinding.MediaItemBinding
import app.ui.adapter.DataBindingAdapter
import app.ui.adapter.holder.RecyclerItemHolder
import app.ui.adapter.model.MediaItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garsalix.album.R
import com.garsalix.album.bean.MediaItem
import com.fenvalix.adapter.BaseViewHolder
import java.util.Formatter
import java.util.Locale

/**
 * @Description: 媒体列表
 */
class MediaListItem(
    @JvmField val mCheckNum: MutableLiveData<Int>,
    val isVideo: Boolean,
) : DataBindingAdapter<Any>(R.layout.album_vm_media) {
    init {
        register()
    }

    /**
     * Order matters: an item's position here, plus one, is the badge shown on its cell.
     */
    @JvmField val selectedItems = java.util.ArrayList<MediaItem>()
    @JvmField var maxCount = 1
    /**
     * Text shown by the empty-list holder; it is read at bind time, so set it before the empty
     * view binds.
     */
    var emptyText = "暂无历史记录"

    override fun spanCount(): Int {
        return 3
    }

    override fun createEmptyHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel> {
        return object : RecyclerItemHolder<MediaItemModel, ViewDataBinding>(R.layout.album_vh_record_empty, parent) {
            override fun bind(data: MediaItemModel, p: Int, size: Int) {
                itemView.findViewById<TextView>(R.id.txt_nothing1)?.text = emptyText
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, p: Int, listSize: Int) {
        val qlh = binding as MediaItemBinding
        val data = item as MediaItem

        Glide.with(qlh.ivThumb)
            .asBitmap()
            .load(data.uri)
            .apply(
                RequestOptions().placeholder(R.drawable.ic_holder_light)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate()
            )
            .thumbnail(0.6f)
            .into(qlh.ivThumb)

        updateCheckState(qlh, data)
        qlh.viewCheck.setOnClickListener(ItemCheckClickListener(this, data))
        qlh.videoMask.visibility = if (isVideo) View.VISIBLE else View.GONE
        qlh.videoInfo.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (isVideo) {
            val typeView = qlh.tvType
            // Worked out once per item and cached in data.extension: "/dcim/a.mp4" gives "MP4". A
            // null path or one with no dot gives an empty label, which is computed again on the
            // next bind.
            if (TextUtils.isEmpty(data.extension)) {
                val path = data.path
                if (path == null) {
                    data.extension = ""
                } else if (path.contains(".")) {
                    data.extension =
                        path.substring(path.lastIndexOf(".") + 1).uppercase(Locale.getDefault())
                } else {
                    data.extension = ""
                }
            }
            typeView.text = data.extension

            val durationView = qlh.tvDuration
            // Duration is taken in milliseconds and cached in durationText. Example: 3725000 gives
            // 3725 s, so hours 1, minutes 2, seconds 5 and "1:02:05"; 65000 gives "01:05". Zero,
            // negative, or a full day or more shows "00:00".
            if (TextUtils.isEmpty(data.durationText)) {
                val time = data.duration.toInt()
                data.durationText =
                    if (time > 0 && time < 24 * 60 * 60 * 1000) {
                        val totalSeconds = time / 1000
                        val seconds = totalSeconds % 60
                        val minutes = (totalSeconds / 60) % 60
                        val hours = totalSeconds / 3600
                        val sb = StringBuilder()
                        val mFormatter = Formatter(sb, Locale.getDefault())
                        if (hours > 0) mFormatter.format(
                            "%d:%02d:%02d",
                            hours,
                            minutes,
                            seconds
                        ).toString()
                        else mFormatter.format("%02d:%02d", minutes, seconds)
                            .toString()
                    } else "00:00"
            }
            durationView.text = data.durationText
        }
    }

    /**
     * Payload updates skip the thumbnail and labels, so toggling a selection redraws only the
     * badge and the mask.
     */
    override fun bindWithPayloads(binding: ViewDataBinding, item: Any, p: Int, size: Int, payloads: List<Any>) {
        val qlh = binding as MediaItemBinding
        val data = item as MediaItem
        updateCheckState(qlh, data)
    }

    /**
     * Selects or deselects every item between the two positions, inclusive, in either order.
     * Adding stops taking new items once maxCount is reached but keeps walking: from 5 to 2 with
     * maxCount 3 and nothing selected, positions 2, 3 and 4 are added and 5 is skipped. Each
     * changed cell is refreshed and the count is published.
     */
    fun updateRange2(startPosition: Int, endPosition: Int, add: Boolean) {
        Log.d(
            "TAG",
            "updateRange() called with: startPosition = $startPosition, endPosition = $endPosition, add = $add"
        )
        var startPosition = startPosition
        var endPosition = endPosition
        if (startPosition > endPosition) {
            val temp = endPosition
            endPosition = startPosition
            startPosition = temp
        }
        var temPosition = startPosition
        while (temPosition <= endPosition) {
            val temMediaItemModel: MediaItem? = (getItem(temPosition++) as MediaItem?)
            if (add) {
                if (temMediaItemModel != null && !selectedItems.contains(temMediaItemModel)) {
                    if (selectedItems.size < maxCount) {
                        selectedItems.add(temMediaItemModel)
                        // temPosition was already advanced by the read above, so the current cell
                        // is temPosition - 1.
                        this.notifyItemRangeChanged(temPosition - 1, 1)
                        mCheckNum.value = selectedItems.size
                    }
                }
            } else {
                if (temMediaItemModel != null && selectedItems.contains(temMediaItemModel)) {
                    selectedItems.remove(temMediaItemModel)
                    this.notifyItemRangeChanged(temPosition - 1, 1)
                    mCheckNum.value = selectedItems.size
                }
            }
            if (startPosition == endPosition) {
                break
            }
        }
    }

    /**
     * Replaces the selection, not the listed items. A full refresh follows because every badge
     * number may shift.
     */
    fun setItems(list: java.util.ArrayList<MediaItem>) {
        selectedItems.clear()
        selectedItems.addAll(list)
        mCheckNum.value = selectedItems.size
        notifyDataSetChanged()
    }

    fun updateCheckState(qlh: MediaItemBinding, item: MediaItem) {
        val index = selectedItems.indexOf(item)
        val select = index >= 0
        qlh.tvIndex.isSelected = select
        qlh.selectedMask.visibility = if (select) View.VISIBLE else View.GONE
        // Index 0 to 98 shows 1 to 99; from the hundredth pick on, the badge shows "...".
        qlh.tvIndex.text =
            if (index == -1) "" else if (index in 0..98) (index + 1).toString() else "..."
    }

    /** The listed items, handed to the preview page. */
    fun previewItems(): java.util.ArrayList<MediaItem> = java.util.ArrayList(items.filterIsInstance<MediaItem>())
}
