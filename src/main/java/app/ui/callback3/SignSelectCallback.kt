/*
 * Accepts every drop by turning on the sign adapter's delete mode and redrawing all its items;
 * data that is not an RCSign throws at the cast.
 */
package app.ui.callback3

import app.ui.adapter.listener.DropTarget
import com.teldabex.tibetanlanguage.model.bean.RCSign
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment

class SignSelectCallback(val owner: RCSetSignFragment.SignAdapter): DropTarget {

    override fun onDrop(data: Any, move: Int, drop: Int, ): Boolean {
        (data as RCSign)
        owner.apply {
            showDelete=true
            notifyItemRangeChanged(0,items.size)
        }
        return true
    }

}
