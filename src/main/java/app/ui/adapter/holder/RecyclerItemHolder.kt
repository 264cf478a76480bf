package app.ui.adapter.holder

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder

/** A holder inflating layoutId; mDataBinding is the layout's binding, made on first use. */
abstract class RecyclerItemHolder<T, DB>(layoutId: Int, parent: ViewGroup) :
    BaseViewHolder<T>(layoutId, parent) {
    @Suppress("UNCHECKED_CAST")
    val mDataBinding: DB by lazy { DataBindingUtil.bind<ViewDataBinding>(itemView) as DB }
}
