/*
 * Binds image items, each a pair of an int and an image path, into a two-column grid. Each cell
 * shows its one-based position and, if selected, its place in the selection order. selectedItems
 * keeps items in the order they were selected; selectAll fills or empties it, reports the count
 * through onSelectionChanged and refreshes the rows. Drag moves reorder items by adjacent swaps
 * and notify recyclerAdapter, and onClear hands off to resetSelection.
 */
package app.pdf.adapter

import androidx.databinding.ViewDataBinding

import app.ui.adapter.FilterAdapter
import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setVisible
import app.ui.binding.LottieItemBinding
import app.util.ImageLoader
import app.util.SwipeDragCallback

import com.teldabex.tibetanlanguage.R

import java.util.Collections

class ImageSelectAdapter : BaseDataBindingPopup(R.layout.lottie_item), SwipeDragCallback.MoveListener,
    SwipeDragCallback.ClearListener {
    var recyclerAdapter: FilterAdapter? = null
    val selectedItems = ArrayList<Pair<Int, String>>()
    var onSelectionChanged: ((count: Int) -> Unit)? = null

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, extra: Int) {
        binding as LottieItemBinding
        item as Pair<Int, String>
        ImageLoader.instance.loadImage(binding.ivImage, item.second, R.drawable.default_image)
        // Pads single digits with a zero: position 0 shows "01" and position 9 shows "10".
        val index = if (position < 9) "0${position + 1}" else "${position + 1}"
        binding.subtitleText.text = index
        // Lookup uses Pair equality, so both the int and the path must match; a duplicated pair
        // finds its first occurrence.
        val indexOf = selectedItems.indexOf(item)
        binding.titleText.isSelected = indexOf >= 0
        // Badge shows selection order: index 0 shows "1", index 98 shows "99", and index 99 or
        // higher shows "..." because 0..<99 excludes 99.
        binding.titleText.text = when (indexOf) {
            -1 -> ""
            in 0..<99 -> "${indexOf + 1}"
            else -> "..."
        }
        binding.btnCheck.setVisible(true)
        binding.btnOcr.setVisible(false)
        binding.lvLoading.setVisible(false)
    }

    override fun spanCount() = 2

    override fun onClear() {
        resetSelection()
    }

    fun selectAll(all: Boolean) {
        selectedItems.clear()
        @Suppress("UNCHECKED_CAST")
        if (all) selectedItems.addAll(items as List<Pair<Int, String>>)
        onSelectionChanged?.invoke(selectedItems.size)
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Returns the int of each selected pair, in selection order.
     */
    fun getSelectedIndices() = ArrayList<Int>().apply { addAll(selectedItems.map { it.first }) }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Adapter positions count header rows, so headerCount is removed to index items; with
        // headerCount 1, a move from 3 to 1 becomes items 2 to 0.
        val actualFromPosition = fromPosition - headerCount
        val actualToPosition = toPosition - headerCount
        if (items.size > actualFromPosition && items.size > actualToPosition) {

            // Adjacent swaps carry the item step by step: moving 0 to 2 swaps (0,1) then (1,2),
            // and the items in between shift back one place.
            if (actualFromPosition < actualToPosition) {
                for (i in actualFromPosition until actualToPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in actualFromPosition downTo actualToPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
            // Uses the raw adapter positions, headers included, to match what the RecyclerView
            // reported.
            recyclerAdapter?.notifyItemMoved(fromPosition, toPosition)
        }
    }
}
