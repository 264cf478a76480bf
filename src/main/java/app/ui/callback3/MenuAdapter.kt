/*
 * Shows menus in a RecyclerView from a private list that setData replaces whole, and marks one row
 * selected by comparing its position with selectedPosition. A tap reports the menu bound to that
 * row and the holder's current adapter position.
 */
package app.ui.callback3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ocr.util.setOnSingleClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.Menu

/**
 * The menu row of MenuListFragment: icon and name of each menu, the item at selectedPosition
 * shown selected; a tap goes to onItemClickListener.
 */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {
    private val data = ArrayList<Menu>()
    /**
     * Changing this alone redraws nothing; the new selection shows only after a notify call or the
     * next bind.
     */
    var selectedPosition = 0
    var onItemClickListener: ((Menu, Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_menu_icon)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_menu_name)!!
    }

    fun setData(list: List<Menu>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_tool, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = data[position]
        holder.icon.setImageResource(menu.icon)
        holder.name.setText(menu.nameRes)
        holder.itemView.isSelected = position == selectedPosition
        // The position is read when the tap happens, not when the row is bound, so it follows
        // moved items; it is RecyclerView.NO_POSITION for a row already removed.
        holder.itemView.setOnSingleClick { onItemClickListener?.invoke(menu, holder.bindingAdapterPosition) }
    }
}
