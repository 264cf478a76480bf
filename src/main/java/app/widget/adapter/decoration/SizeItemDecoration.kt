/*
 * RecyclerView calls this for each child: it splits horizontalSpace among the adapter's spanCount
 * columns and puts verticalSpace above every row but the first.
 */
package app.widget.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseItemAdapter

/**
 * Even gaps in a grid of the adapter's items: horizontalSpace between columns, verticalSpace
 * between rows (pixels).
 */
class SizeItemDecoration(
    val adapter: BaseItemAdapter<*>,
    val horizontalSpace: Int,
    val verticalSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION (-1) and gets no offsets.
        if (position < 0) return
        val span = adapter.spanCount()
        val column = position % span
        // With span 3 and space 30, the columns get 0/20, 10/10 and 20/0, so every gap is 30.
        outRect.left = column * horizontalSpace / span
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / span
        if (position >= span) outRect.top = verticalSpace
    }
}
