/*
 * Joins section adapters into one list, with each section's rows after the previous section's. A
 * position is mapped to a section and a local index by summing item counts in order. Each such
 * walk also writes the visited sections' start positions into headerCount, which the calls below
 * subtract. View types are numbered across all sections through viewTypes, so holder creation goes
 * back to the section that owns the row.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.BaseViewHolder

/** The RecyclerView adapter showing its sections one after the other. */
class FilterAdapter(vararg adapters: BaseItemAdapter<*>) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    @JvmField val adapters: List<BaseItemAdapter<*>> = adapters.toList()
    /**
     * An entry's index is the view type handed to RecyclerView; entries are only appended, so a
     * number once given keeps meaning the same section and local type.
     */
    private val viewTypes = ArrayList<Pair<BaseItemAdapter<*>, Int>>()

    init {
        this.adapters.forEach { it.hosts.add(this) }
    }

    internal fun offsetOf(section: BaseItemAdapter<*>): Int {
        var offset = 0
        for (a in adapters) {
            a.headerCount = offset
            if (a === section) break
            offset += a.itemCount
        }
        return offset
    }

    /**
     * For example, with sections of 3 and 2 rows, position 4 passes the first (offset 3) and falls
     * in the second, whose headerCount becomes 3, giving local index 1; a position at or past the
     * total throws.
     */
    private fun sectionAt(position: Int): BaseItemAdapter<*> {
        var offset = 0
        for (a in adapters) {
            a.headerCount = offset
            offset += a.itemCount
            if (position < offset) return a
        }
        throw IndexOutOfBoundsException("position $position of $offset")
    }

    override fun getItemCount(): Int = adapters.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val section = sectionAt(position)
        val key = section to section.viewTypeAt(position - section.headerCount)
        val index = viewTypes.indexOf(key)
        if (index >= 0) return index
        viewTypes.add(key)
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val (section, type) = viewTypes[viewType]
        return section.createHolder(parent, type)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        val section = sectionAt(position)
        section.bindHolder(holder, position - section.headerCount, position, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, 4 grid spans and a section spanCount of 2 give each row 2 spans; a
            // count of 0, or one over 4, is clamped so a row takes at least 1.
            override fun getSpanSize(position: Int): Int =
                maxOf(1, grid.spanCount / maxOf(1, sectionAt(position).spanCount()))
        }
    }
}
