/*
 * Captures the item and both positions when built, and a long press passes them on; with no
 * listener on the holder it returns false, leaving the press unconsumed.
 */
package app.ui.adapter.listener

import android.view.View
import com.fenvalix.adapter.BaseViewHolder

/** Hands a row's long press to its holder's DropTarget. */
class ItemLongClickListener(
    private val holder: BaseViewHolder<*>,
    private val item: Any?,
    private val dataPosition: Int,
    private val layoutPosition: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean =
        holder.longClickListener?.onDrop(item, dataPosition, layoutPosition) ?: false
}
