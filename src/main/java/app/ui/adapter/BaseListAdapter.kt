/*
 * While the section is empty and registered, it reports one row and gives that row a view type
 * taken from its state, well below the default content type 0. createHolder turns that type into
 * the fail or empty holder, with a blank ItemViewHolder as the fallback. setData resets the state
 * to empty and reports the new size to each registered callback. onFail records the error and
 * redraws. Nothing about the state row appears until register has been called.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.callback.ListCallback
import app.ui.adapter.holder.ItemViewHolder
import app.ui.adapter.model.MediaItemModel
import com.fenvalix.adapter.BaseViewHolder

/**
 * A section whose loader reports to it (ListCallback). Once registered, an empty section shows one
 * state row instead: its fail holder after onFail, else its empty holder (a blank row without one).
 */
abstract class BaseListAdapter<T> : BaseItemAdapter<T>(), ListCallback {
    /**
     * This one object is bound into the state row, and setData, setState and onFail change its
     * fields in place.
     */
    @JvmField val state = MediaItemModel()
    @JvmField val itemCallbacks = ArrayList<ListCallback>()

    /**
     * The contains check keeps the section from adding itself twice, which would make each setData
     * report twice.
     */
    fun register() {
        if (!itemCallbacks.contains(this)) itemCallbacks.add(this)
    }

    /**
     * Both conditions are needed: an empty section that is not registered counts zero rows.
     */
    private val showsState: Boolean get() = items.isEmpty() && itemCallbacks.contains(this)

    override val itemCount: Int get() = if (showsState) 1 else items.size

    open fun createEmptyHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? = null

    open fun onCreateFailHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? = null

    /**
     * STATE_TYPE is Int.MIN_VALUE + 2, so state 0 gives Int.MIN_VALUE + 2 and state 1 gives
     * Int.MIN_VALUE + 1.
     */
    override fun viewTypeAt(position: Int): Int =
        if (showsState) STATE_TYPE - state.state else getItemViewType(position)

    /**
     * The fail type falls back to the empty holder, and a null from either ends up as a blank
     * ItemViewHolder. A state other than fail or empty reaches onCreateViewHolder with its
     * negative type.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        STATE_TYPE - MediaItemModel.STATE_FAIL -> onCreateFailHolder(parent) ?: createEmptyHolder(parent)
        STATE_TYPE - MediaItemModel.STATE_EMPTY -> createEmptyHolder(parent)
        else -> onCreateViewHolder(parent, viewType)
    } ?: ItemViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun bindHolder(holder: BaseViewHolder<*>, position: Int, layoutPosition: Int, payloads: List<Any>) {
        if (showsState) {
            // The blank ItemViewHolder gets no data.
            if (holder !is ItemViewHolder) (holder as BaseViewHolder<MediaItemModel>).bindData(state, position, layoutPosition, payloads)
        } else {
            super.bindHolder(holder, position, layoutPosition, payloads)
        }
    }

    override fun setData(newData: List<T>) {
        // The state is reset before super.setData notifies, so the redraw shows an empty row, not
        // a stale fail row.
        state.state = MediaItemModel.STATE_EMPTY
        super.setData(newData)
        // toList copies the list, so a callback that changes itemCallbacks during the loop does
        // not break the iteration.
        itemCallbacks.toList().forEach { it.onDataChanged(items.size) }
    }

    /**
     * Only the state value changes; errorCode and message keep their last values.
     */
    override fun setState(state: Int) {
        this.state.state = state
        notifyDataSetChanged()
    }

    override fun onFail(errorCode: Int, message: String?) {
        state.state = MediaItemModel.STATE_FAIL
        state.errorCode = errorCode
        state.message = message
        // A full refresh is used so the single state row rebinds with the new error.
        notifyDataSetChanged()
    }

    companion object {
        private const val STATE_TYPE = Int.MIN_VALUE + 2
    }
}
