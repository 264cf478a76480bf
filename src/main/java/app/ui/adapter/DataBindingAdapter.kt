package app.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder

abstract class DataBindingAdapter<T, DB : ViewDataBinding>(@JvmField val layoutId: Int) : BaseListAdapter<T>() {

    /**
     * viewType is ignored; every row uses the same layoutId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BindingViewHolder(parent, this, layoutId)
    }
    abstract fun bindItem(binding: DB, item: T, position: Int, viewType: Int)
    /**
     * Does nothing unless overridden, so payload-only updates leave the row as it was.
     */
    open fun bindWithPayloads(
        binding: DB,
        item: T,
        position: Int,
        viewType: Int,
        payload: List<out Any?>
    ) {
    }
}
