/*
 * Shows a horizontal strip of seven puzzle layout modes and reports the mode the user taps. The
 * adapter keeps a selected index that drives the highlighted corner state. A tap moves that index,
 * refreshes only the old and new rows, and then calls `modeCallback`.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.base.BaseDataBindingPopup
import app.dialog.popup.BindingPopup
import app.ocr.util.setSelectedState
import app.ui.adapter.FilterAdapter
import app.ui.adapter.listener.OnItemSelectListener
import app.ui.binding.ItemPuzzleModeBinding
import app.ui.binding.LayoutPuzzleTypeBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.PuzzleLayout.Mode

class PuzzleModePopup(var context: AppCompatActivity, mode: Mode) :
    BindingPopup<LayoutPuzzleTypeBinding>(LayoutInflater.from(context).inflate(R.layout.layout_puzzle_type, null), false) {

    /**
     * Stays null unless set by the caller; a tap still updates the highlight when it is null.
     */
    var modeCallback: ((Mode) -> Unit)? = null

    /**
     * This list order sets each mode's adapter position, so `selectedIndex` and the click position
     * both refer to indexes in this list.
     */
    val modes = listOf(
        Mode.TYPE_2_1,
        Mode.TYPE_1_2,
        Mode.TYPE_2_2,
        Mode.TYPE_2_3,
        Mode.TYPE_3_2,
        Mode.TYPE_3_3,
        Mode.TYPE_1_8
    )

    init {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setFocusable(false)
        // The popup takes no focus, and touches outside it do not go to it.
        setOutsideTouchable(false)

        binding.rvModes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val adapter = PuzzleModeAdapter()
        binding.rvModes.adapter = FilterAdapter(adapter)

        // If the given mode is not in `modes`, `indexOf` returns -1 and no item starts
        // highlighted. The index is set before the data so the first bind already shows the
        // selection.
        adapter.selectedIndex = modes.indexOf(mode)
        adapter.setData(modes)

        adapter.clickListener = object : OnItemSelectListener {
            override fun onSelected(item: Any, position: Int, extra: Int) {
                val mode = item as Mode
                // The previous index is read before it is overwritten, so both the old and the new
                // row can be refreshed.
                val oldSelectedIndex = adapter.selectedIndex
                adapter.selectedIndex = position
                // The "select" payload asks for a partial rebind (`bindWithPayloads`), which only
                // toggles the corner state. Tapping the current item refreshes the same row twice.
                adapter.notifyItemChanged(oldSelectedIndex, "select")
                adapter.notifyItemChanged(position, "select")
                modeCallback?.invoke(mode)
            }
        }
    }

    class PuzzleModeAdapter : BaseDataBindingPopup(R.layout.item_puzzle_mode) {
        /**
         * -1 means no item is selected.
         */
        var selectedIndex = -1
        override fun bindItem(dataBinding: ViewDataBinding, item: Any, position: Int, extra: Int) {
            val binding = dataBinding as ItemPuzzleModeBinding
            val mode = item as Mode
            binding.ivIcon.setImageResource(mode.icon)
            binding.tvTitle.text = mode.title
            binding.imgCorners.setSelectedState(selectedIndex == position)
        }

        /**
         * Partial rebind: the icon and title stay as bound, and only the selection marker is
         * recomputed.
         */
        override fun bindWithPayloads(dataBinding: ViewDataBinding, item: Any, position: Int, extra: Int, payloads: List<Any>) {
            val binding = dataBinding as ItemPuzzleModeBinding
            val mode = item as Mode
            binding.imgCorners.setSelectedState(selectedIndex == position)
        }
    }

}
