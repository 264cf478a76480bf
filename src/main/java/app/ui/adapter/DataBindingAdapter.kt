/*
 * Base adapter that builds a BindingViewHolder from the single layoutId for every view type;
 * subclasses fill the binding in bindItem.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder

abstract class DataBindingAdapter<T>(@JvmField val layoutId: Int) : BaseListAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BindingViewHolder(parent, this, layoutId)
    }
    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int, layoutPosition: Int)
    /**
     * Empty by default, so payload updates leave the view unchanged unless a subclass overrides
     * this.
     */
    open fun bindWithPayloads(
        binding: ViewDataBinding,
        item: T,
        position: Int,
        layoutPosition: Int,
        payloads: List<Any>
    ) {
    }
}
