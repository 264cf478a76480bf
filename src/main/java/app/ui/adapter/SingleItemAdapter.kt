/*
 * Starts with one item, 0, added in init, and shows each item through an IntItemHolder.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.ui.adapter.holder.IntItemHolder
import com.fenvalix.adapter.BaseViewHolder

class SingleItemAdapter : BaseItemAdapter<Int>() {

    init {
        items.add(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        return IntItemHolder(parent)
    }
}
