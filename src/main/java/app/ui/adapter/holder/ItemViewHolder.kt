/*
 * Backs the row with a bare View whose zero width and height take no space, and bind leaves it
 * unchanged.
 */
package app.ui.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.BaseViewHolder

/** A row that shows nothing. */
class ItemViewHolder(parent: ViewGroup) : BaseViewHolder<Any>(View(parent.context)) {
    init {
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    override fun bind(item: Any, dataPosition: Int, layoutPosition: Int) {
    }
}
