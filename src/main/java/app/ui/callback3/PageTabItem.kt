/*
 * Binds each RCPages item to a cell of a data-binding popup grid, showing its icon and title, with
 * the column count taken from the span given at construction.
 */
package app.ui.callback3

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.AvatarItemBinding
import androidx.databinding.ViewDataBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCPages
import app.ocr.util.setVisibleState

class PageTabItem(var span: Int) :
    BaseDataBindingPopup(R.layout.adapter_tab_item) {
    /**
     * Compared with selPos, not itemPos, to decide whether the badge shows.
     */
    var selectedIndex: Int = 0

    override fun bindItem(binding: ViewDataBinding, item: Any, selPos: Int, itemPos: Int) {
        // Both casts throw if the layout binding or item is of another type.
        val tabItemBinding = binding as AvatarItemBinding
        val page = item as RCPages
        tabItemBinding.badgeIcon.setVisibleState(selectedIndex == selPos)
        tabItemBinding.avatarImage.setImageResource(page.normalIcon)
        tabItemBinding.nameText.text = page.title
    }

    override fun spanCount(): Int {
        return this.span
    }
}
