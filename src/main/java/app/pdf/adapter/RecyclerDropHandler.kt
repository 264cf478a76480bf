/*
 * Handles a drop on the PDF list by looking up the view holder at adapter position y and starting
 * a drag on it; returns true only if a holder was found.
 */
package app.pdf.adapter

import androidx.recyclerview.widget.RecyclerView

import app.base.adapter.drop.DropTarget
import app.drag.setDragEnabled
import app.ui.binding.PdfListHost
import app.util.DragTouchHelper

class RecyclerDropHandler(
    val recyclerHost: PdfListHost,
    val selectListener: DragTouchHelper
) : DropTarget {
    override fun onDrop(data: Any, x: Int, y: Int): Boolean {
        data as Pair<*, *>
        // y is used as an adapter position; x is not used.
        val holder: RecyclerView.ViewHolder? = recyclerHost.recyclerView.findViewHolderForAdapterPosition(y)?.also {
            setDragEnabled(false)
            selectListener.startDrag(it)
        }
        return holder != null
    }
}
