/*
 * Model of a two-column page grid that keeps the page list (items), a selection and a batch-mode
 * flag, and redraws through notify calls when any of them change. The selection holds object
 * references. setData and removeResults prune it so it drops pages that leave the list, and each
 * change reports the new count to onCheckNumChange. Drag moves reorder items in place and forward
 * the visible move to the outer FilterAdapter held in adapter. onClear then redraws so the page
 * numbers follow the new order.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ocr.util.setVisible
import app.ui.adapter.BaseItemAdapter
import app.ui.adapter.FilterAdapter
import app.util.ImageLoader
import app.util.SwipeDragCallback
import com.fenvalix.adapter.BaseViewHolder
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import java.util.Collections

/**
 * The page grid of the multiple-image OCR screen: its pages in their order, the batch-mode
 * selection, and the moves of a drag.
 */
class MultipleImageVm : BaseItemAdapter<RCOcrResultBean>(), SwipeDragCallback.MoveListener,
    SwipeDragCallback.ClearListener {
    var adapter: FilterAdapter? = null
    /**
     * Membership is tested with contains and remove, so it depends on the equals of
     * RCOcrResultBean.
     */
    val selected = ArrayList<RCOcrResultBean>()
    var onSelectionChanged: ((Int) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    private var onCheckNumChange: ((Int) -> Unit)? = null
    private var batchMode = false

    fun setOnCheckNumChange(block: (Int) -> Unit) {
        onCheckNumChange = block
    }

    /** The pages, without the "add" cell. */
    fun selectableItems(): ArrayList<RCOcrResultBean> = items.filterTo(ArrayList()) { it.id != "add" }

    /** The pages an action works on: the selection in batch mode, else every page. */
    fun resultList(): ArrayList<RCOcrResultBean> = if (batchMode) selected else selectableItems()

    fun setBatchMode(on: Boolean) {
        // Entering or leaving batch mode starts from an empty selection, and the redraw makes each
        // cell show or hide its check.
        batchMode = on
        selected.clear()
        onSelectionChanged?.invoke(0)
        updateSelectionState()
    }

    fun selectItemAt(index: Int) {
        // The index counts pages without the "add" cell. An out-of-range index adds nothing but
        // still reports and redraws. Because this is an ArrayList, the same page can be added
        // again.
        selectableItems().getOrNull(index)?.let { selected.add(it) }
        onSelectionChanged?.invoke(selected.size)
        updateSelectionState()
    }

    fun updateSelectionState() {
        notifyDataSetChanged()
        onCheckNumChange?.invoke(selected.size)
    }

    override fun setData(newData: List<RCOcrResultBean>) {
        super.setData(newData)
        // Pages absent from the new data leave the selection. Here only onCheckNumChange hears the
        // new count, not onSelectionChanged.
        selected.retainAll(newData.toSet())
        onRefresh?.invoke()
        onCheckNumChange?.invoke(selected.size)
    }

    /** A page whose recognition finished replaces the page of the same id. */
    fun updateResult(result: RCOcrResultBean) {
        val index = items.indexOfFirst { it.id == result.id }
        // An id not in the list is ignored.
        if (index < 0) return
        items[index] = result
        notifyItemChanged(index)
        onCheckNumChange?.invoke(selected.size)
    }

    fun removeResults(results: List<RCOcrResultBean>) {
        // Removal matches by id, so a different object with the same id is removed too.
        val ids = results.map { it.id }.toSet()
        items.removeAll { it.id in ids }
        selected.removeAll { it.id in ids }
        updateSelectionState()
    }

    fun toggle(item: RCOcrResultBean) {
        // remove returns false when the item was not selected, and in that case it is added
        // instead.
        if (!selected.remove(item)) selected.add(item)
        onSelectionChanged?.invoke(selected.size)
        updateSelectionState()
    }

    override fun spanCount() = 2

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Adapter positions include header cells, so subtracting headerCount gives indices into
        // items. For example, with one header, a move from 3 to 1 gives from 2 and to 0. That
        // swaps (2,1) then (1,0), carrying item 2 to index 0 and shifting the others down.
        val from = fromPosition - headerCount
        val to = toPosition - headerCount
        // A move that touches a position outside the pages, such as a header, is dropped.
        if (from !in items.indices || to !in items.indices) return
        if (from < to) {
            for (i in from until to) Collections.swap(items, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
        }
        // The outer adapter is told the raw positions, since it counts the headers itself.
        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /** After a drag the page numbers are drawn again. */
    override fun onClear() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = PageHolder(parent)

    inner class PageHolder(parent: ViewGroup) :
        BaseViewHolder<RCOcrResultBean>(R.layout.multiocr_item_page, parent) {
        private val image = itemView.findViewById<ImageView>(R.id.pageImage)!!
        private val index = itemView.findViewById<TextView>(R.id.pageIndex)!!
        private val check = itemView.findViewById<TextView>(R.id.pageCheck)!!
        private val ocrMark = itemView.findViewById<TextView>(R.id.pageOcrMark)!!

        override fun bind(item: RCOcrResultBean, dataPosition: Int, layoutPosition: Int) {
            ImageLoader.loadImage(image, item.displayImage, R.drawable.multiocr_placeholder)
            // The number comes from the data position plus one, which is why a drag needs the full
            // redraw in onClear.
            index.text = "${dataPosition + 1}"
            check.setVisible(batchMode)
            check.isSelected = selected.contains(item)
            ocrMark.setVisible(item.isHaveOcr)
            // A tap listener is set here only in batch mode. A tap flips the page's selection and
            // redraws every cell.
            if (batchMode) itemView.setOnClickListener { toggle(item) }
        }
    }
}
