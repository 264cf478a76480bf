package app.ui.adapter.holder
// TEMP (not committed)
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder
open class RecyclerItemHolder(layoutId: Int, parent: ViewGroup) :
    BaseViewHolder<Any>(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
}
