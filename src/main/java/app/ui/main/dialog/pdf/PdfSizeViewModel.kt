package app.ui.main.dialog.pdf

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.adapter.listener.OnItemSelectListener
import app.ui.binding.TitleTextBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize

/**
 * The PDF page sizes, two a row, one of them selected; a tap goes to listener.
 */
class PdfSizeViewModel : BaseDataBindingPopup(R.layout.item_text) {
    var selectedIndex = 0
    var listener: OnItemSelectListener? = null

    init {
        setData(RCPdfSize.values().toList())
        setOnItemClick { item, position, extra -> listener?.onSelected(item, position, extra) }
    }

    override fun spanCount(): Int = 2

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, extra: Int) {
        val title = (binding as TitleTextBinding).title
        val size = item as RCPdfSize
        title.text = if (size == RCPdfSize.Auto) "自适应" else size.name
        title.isSelected = position == selectedIndex
        title.setBackgroundColor(if (position == selectedIndex) 0xFFD6E6FF.toInt() else 0xFFF4F6F8.toInt())
    }

    /** The payload of a selection change. */
    fun selectedItems(): Any = "select"

    /** Redraws the rows from start on, so the new selection shows. */
    fun select(start: Int, payload: Any?) = notifyItemRangeChanged(start, itemCount - start, payload)
}
