/*
 * Base RecyclerView holder whose bindData an adapter calls for each shown item: it resets the
 * click handlers, re-attaches them only where needed, then hands the item to the subclass's bind
 * or bindPayloads.
 */
package com.fenvalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import android.view.View
import app.ui.adapter.listener.ItemLongClickListener
import app.ui.adapter.listener.DropTarget
import app.ui.adapter.listener.ItemClickListener
import app.ocr.util.setDebounceClickListener

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Inflates the layout against the container's layout params without attaching it, since
     * RecyclerView adds the view itself.
     */
    constructor(layoutId: Int, container: ViewGroup) :
        this(LayoutInflater.from(container.context).inflate(layoutId, container, false))

    var clickListener: ItemClickListener<T>? = null
    var longClickListener: DropTarget? = null

    fun bindData(item: T?, dataPosition: Int, layoutPosition: Int, payloads: List<Any>?) {
        // Holders are reused, so the previous item's handlers are cleared first; a null item stops
        // here with no handlers and no bind call.
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
        if (item == null) return
        if (clickListener != null) {
            itemView.setDebounceClickListener {
                clickListener!!.onItemClick(item, dataPosition, layoutPosition)
            }
        }
        if (longClickListener != null) {
            itemView.setOnLongClickListener(
                ItemLongClickListener(
                    this, item,
                    dataPosition, layoutPosition
                )
            )
        }
        // Null or empty payloads mean a full rebind; the default bindPayloads does nothing, so
        // partial updates need an override to change the view.
        if (payloads.isNullOrEmpty()) {
            bind(item, dataPosition, layoutPosition)
        } else {
            bindPayloads(item, dataPosition, layoutPosition, payloads)
        }
    }

    open fun bindPayloads(
        item: T,
        dataPosition: Int,
        layoutPosition: Int,
        payloads: List<Any>
    ) {
    }

    abstract fun bind(item: T, dataPosition: Int, layoutPosition: Int)
}
