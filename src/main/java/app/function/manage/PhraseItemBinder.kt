/*
 * Binds PhraseItem rows into a single column, draws a divider under every row but the last, and
 * keeps each binding it creates.
 */
package app.function.manage

import android.view.View
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.PhraseItemBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.PhraseItem

/**
 * One-column rows of phrase_item, one per PhraseItem in items.
 */
class PhraseItemBinder : BaseDataBindingPopup(R.layout.phrase_item) {

    /**
     * Each bindItem call appends to this list, and nothing here removes entries.
     */
    val rowBindings: MutableList<PhraseItemBinding> = mutableListOf()

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        val w = dataBinding as PhraseItemBinding
        val item = data as PhraseItem
        w.setItem(item)
        // With 3 items, position 2 is the last one and its divider is hidden.
        val hidden = position == items.size - 1
        // 最后一项隐藏 viewLine
        w.viewLine.visibility = if (hidden) View.GONE else View.VISIBLE
        rowBindings += w
    }
    override fun spanCount(): Int {
        return 1
    }
}
