/*
 * Holder that passes its mDataBinding to the owning DataBindingAdapter, so all view filling lives
 * in the adapter: full binds go to bindItem and payload-only updates go to bindWithPayloads.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.adapter.holder.RecyclerItemHolder

class BindingViewHolder<T>(
    parent: ViewGroup,
    @JvmField val adapter: DataBindingAdapter<T>,
    layoutId: Int
) : RecyclerItemHolder<T, ViewDataBinding>(layoutId, parent) {

    override fun bind(item: T, dataPosition: Int, layoutPosition: Int) {
        adapter.bindItem(mDataBinding, item, dataPosition, layoutPosition)
    }

    override fun bindPayloads(item: T, dataPosition: Int, layoutPosition: Int, payloads: List<Any>) {
        adapter.bindWithPayloads(mDataBinding, item, dataPosition, layoutPosition, payloads)
    }
}
