/*
 * RecyclerView adapter that lists albums, showing each one's cover loaded through Glide, its name
 * and an item count, with a check mark on one selected row. Row taps send the album and position
 * to the registered listener. setList appends to the internal list without notifying observers,
 * and selectItem moves the check mark by rebinding the rows involved.
 */
package com.hd.trans.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hd.trans.R
import com.hd.trans.files.adapter.BaseAdapter
import com.hd.trans.files.bean.Album
import com.hd.trans.files.bean.MediaOptions
import com.hd.trans.files.holder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class AlbumAdapter(private val mediaOptions: MediaOptions) : RecyclerView.Adapter<BaseViewHolder>() {

    private var itemClickListener: BaseAdapter.OnItemClickListener<Album>? = null

    /**
     * Starts at 0, so the first album shows as checked before any selection.
     */
    private var selectPosition: Int = 0

    private var list = ArrayList<Album>()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rebinds the old and the new row so only one check mark stays visible; moving from 0 to 3
     * refreshes rows 0 and 3.
     */
    fun selectItem(dataPosition: Int) {
        val t = selectPosition
        selectPosition = dataPosition
        notifyItemChanged(t)
        notifyItemChanged(selectPosition)
    }

    fun setList(list: List<Album>) {
        // Appends rather than replaces, so calling it twice with the same albums duplicates them.
        this.list.addAll(list)
    }

    fun setOnModuleItemClickListener(listener: BaseAdapter.OnItemClickListener<Album>) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = list[position]
        Glide.with(holder.itemView.context)
                .asBitmap()
                .load(item.getmCoverUri())
                .into(holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_text, item.getmDisplayName())
        // mediaType 1 selects the video-count string and any other value selects the image-count
        // string; the album count fills its format argument.
        holder.setText(R.id.tv_num, String.format(holder.itemView.context.getString(if (mediaOptions.mediaType == 1) R.string.trans_album_video_num else R.string.trans_album_image_num), item.getmCount()))
        val ivSelect: ImageView = holder.getView<ImageView>(R.id.iv_check)
        // INVISIBLE keeps the icon's space, so rows keep the same layout whether or not they are
        // checked.
        ivSelect.visibility = if (selectPosition == position) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.album_adapter, parent, false))
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // layoutPosition is read at tap time, so a recycled holder reports the row it
                // currently shows.
                itemClickListener?.onItemChildClick(holder.itemView, list[holder.layoutPosition], holder.layoutPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        return holder
    }
}
