/*
 * Shows HomeMenu entries in a three-column grid that can be reordered by dragging and pruned with
 * a delete icon. Each onMove reorders items in place, notifies the adapter and passes the new
 * order to mBlockDisplacement. Deleting only calls onItemRemove and leaves the list itself to the
 * caller.
 */
package app.function.manage

import androidx.databinding.ViewDataBinding
import app.ui.binding.SortableFunctionBinding
import app.ui.adapter.FilterAdapter
import app.util.SwipeDragCallback
import app.ocr.util.setOnSingleClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionManagerVm
import java.util.Collections

class SortableFunctionManagerVm(
    private val functions: ArrayList<HomeMenu>,
    private val mBlockDisplacement: (List<HomeMenu>) -> Unit,
    private val onItemRemove: (HomeMenu) -> Unit
) : BaseFunctionManagerVm(R.layout.function_manage_sortable_item), SwipeDragCallback.MoveListener, SwipeDragCallback.ClearListener{
    /**
     * While this is null, moves still reorder items and report the new order, but no move
     * notification is sent.
     */
    var adapter: FilterAdapter? = null

    override fun bindItem(holder: ViewDataBinding, item: Any, position: Int, itemType: Int) {
        val viewBinding = holder as SortableFunctionBinding
        val homeMenu = item as HomeMenu
        viewBinding.data = homeMenu
        viewBinding.ivDelete.setOnSingleClick {
            onItemRemove(homeMenu)
        }
    }

    override fun onClear() {
        val position = items.size
        notifyItemRangeChanged(0, position, "update_position")
    }

    override fun onMove(_fromPosition: Int, _toPosition: Int) {
        // Adapter positions include header rows; convert them to indices in items
        val fromPosition = _fromPosition - headerCount
        val toPosition = _toPosition - headerCount
        // A negative index means a header row was involved, so the move is ignored.
        if (fromPosition < 0) return
        if (toPosition < 0) return
        val mBlockSize = items.size
        if (mBlockSize > fromPosition && mBlockSize > toPosition) {
            // Adjacent swaps shift the entry one slot at a time, so moving from 1 to 3 swaps (1,2)
            // and then (2,3), and the two entries in between each move up one slot.
            if (fromPosition < toPosition) {
                for (index in fromPosition until toPosition) {
                    Collections.swap(items, index, index + 1)
                }
            } else {
                for (index in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, index, index - 1)
                }
            }
            // These are the raw positions, because the adapter's rows still count headers.
            adapter?.notifyItemMoved(_fromPosition, _toPosition)
            @Suppress("UNCHECKED_CAST")
            mBlockDisplacement.invoke(items as List<HomeMenu>)
        }
    }

    override fun spanCount(): Int {
        return 3
    }
}
