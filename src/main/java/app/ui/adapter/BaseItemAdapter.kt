package app.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.listener.DropTarget
import app.ui.adapter.listener.ItemClickListener
import com.fenvalix.adapter.BaseViewHolder

/**
 * One section of a FilterAdapter list: its items, how its rows are made, and how many columns
 * they take in a grid. Its notify calls reach every FilterAdapter showing it, at its offset.
 */
abstract class BaseItemAdapter<T> {
    @JvmField val items: ArrayList<T> = ArrayList()

    /** Rows of the whole list before this section; the FilterAdapter keeps it up to date. */
    @JvmField var headerCount = 0
    @JvmField var clickListener: ItemClickListener<T>? = null
    @JvmField var dropTarget: DropTarget? = null
    internal val hosts = ArrayList<FilterAdapter>()

    open val itemCount: Int get() = items.size

    open fun getItem(position: Int): T? = items.getOrNull(position)

    open fun getItemViewType(position: Int): Int = 0

    /** Columns of this section in a grid; each row spans the grid's spans divided by it. */
    open fun spanCount(): Int = 1

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    internal open fun viewTypeAt(position: Int): Int = getItemViewType(position)

    internal open fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        onCreateViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    internal open fun bindHolder(holder: BaseViewHolder<*>, position: Int, layoutPosition: Int, payloads: List<Any>) {
        val h = holder as BaseViewHolder<T>
        h.clickListener = clickListener
        h.longClickListener = dropTarget
        h.bindData(getItem(position), position, layoutPosition, payloads)
    }

    fun setOnItemClick(block: (T, Int, Int) -> Unit) {
        clickListener = ItemClickListener { item, dataPosition, layoutPosition -> block(item, dataPosition, layoutPosition) }
    }

    /** A tap on a row: its item and data position. */
    fun setOnSingleClick(block: (T, Int) -> Unit) = setOnItemClick { item, dataPosition, _ -> block(item, dataPosition) }

    open fun setData(newData: List<T>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(item: T) {
        items.add(item)
        notifyItemRangeInserted(items.size - 1, 1)
    }

    fun removeItem(item: T) {
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRangeRemoved(index, 1)
        }
    }

    open fun notifyDataSetChanged() {
        hosts.forEach { it.notifyDataSetChanged() }
    }

    fun notifyItemChanged(position: Int, payload: Any? = null) = notifyItemRangeChanged(position, 1, payload)

    fun notifyItemRangeChanged(start: Int, count: Int, payload: Any? = null) {
        hosts.forEach { it.notifyItemRangeChanged(it.offsetOf(this) + start, count, payload) }
    }

    fun notifyItemRangeInserted(start: Int, count: Int) {
        hosts.forEach { it.notifyItemRangeInserted(it.offsetOf(this) + start, count) }
    }

    fun notifyItemRangeRemoved(start: Int, count: Int) {
        hosts.forEach { it.notifyItemRangeRemoved(it.offsetOf(this) + start, count) }
    }
}
