/*
 * Shows a horizontal, snapping list of menus read from the fragment arguments, marks the entry at
 * the given index as selected, and passes item clicks on to a callback the caller sets.
 * parseArguments fills menus and position before bindData builds the layout manager, adapter and
 * snap helper from them. The adapter's click listener reads onItemSelected when a click happens,
 * so the callback may be assigned after binding.
 */
package app.ui.callback3

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import app.ui.binding.ListBinding
import app.ui.widget.StartSnapScroller
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.Menu
import androidx.recyclerview.widget.LinearSnapHelper

class MenuListFragment : BaseBindingFragment<ViewDataBinding>() {
    lateinit var adapter: MenuAdapter
    var menus = ArrayList<Menu>()
    var position = 0
    var onItemSelected : ((Menu, Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun hasStatusBar(): Boolean = false
    override fun parseArguments(args: Bundle) {
        // A missing list becomes an empty one, so bindData finds nothing to select.
        menus = args.getParcelableArrayList("paramOne") ?: ArrayList()
        // getInt gives 0 when the key is absent, so the first menu is selected by default.
        position = args.getInt("paramTwo")
    }


    override fun bindData(binding: ViewDataBinding?) {
        val binding = binding as ListBinding
        val lm = LinearLayoutManager(betterActivity,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerView.layoutManager = lm
        adapter = MenuAdapter()
        adapter.setData(menus)
        binding.recyclerView.adapter = adapter

        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)

        // An index at or past the end, such as 5 with three menus, selects nothing and skips the
        // scroll.
        val select = if (position < menus.size) menus[position] else null
        if (select != null) {
            // The old and new indexes are both notified so that both rows rebind.
            val last = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(last)
            // Only indexes above 4 trigger a scroll; for example, 6 scrolls with
            // StartSnapScroller, while 0 to 4 leave the list where it is.
            if (position > 4) {
                val smoothScroller: RecyclerView.SmoothScroller = StartSnapScroller(activity)
                smoothScroller.targetPosition = position
                lm.startSmoothScroll(smoothScroller)
            }
        }
        // The lambda looks up onItemSelected on each click, so a callback set later still receives
        // events.
        adapter.onItemClickListener = { menu, index -> onItemSelected?.invoke(menu, index) }
    }


}
