package app.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.adapter.holder.RecyclerItemHolder

class BindingViewHolder<T, DB : ViewDataBinding>(
    parent: ViewGroup,
    @JvmField val adapter: DataBindingAdapter<T, DB>,
    layoutId: Int
) : RecyclerItemHolder(layoutId, parent) {

    /**
     * Generic casts are erased, so a wrong item type throws ClassCastException inside the
     * adapter's bind code, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBind(item: Any, position: Int, type: Int) {
        adapter.bindItem(binding as DB, item as T, position, type)
    }

    /**
     * Payload updates go to the adapter, whose default ignores them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindWithPayloads(item: Any, position: Int, type: Int, payload: List<out Any?>) {
        adapter.bindWithPayloads(binding as DB, item as T, position, type, payload)
    }
}
