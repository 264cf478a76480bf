package app.ui.adapter
// TEMP (not committed)
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.BaseViewHolder
abstract class BaseListAdapter<T> : RecyclerView.Adapter<BaseViewHolder<*>>() {
    val dataList: MutableList<T> = mutableListOf()
    open fun spanCount() = 1
    override fun getItemCount() = dataList.size
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) { holder.onBind(dataList[position] as Any, position, 0) }
}
