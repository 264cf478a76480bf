/*
 * Switches the bound title text between two fixed labels depending on whether anything is
 * selected; the other flags are ignored.
 */
package app.ui.callback3

import app.ui.binding.CheckTextBinding
import com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView

class SelectAllListener(val fragment: CheckTextBinding) : BoxToChoseImageView.OnSelectChangedListener {

    override fun onSelectChanged(isSelected: Boolean, isSelectedAll: Boolean, newContent: String, isNoChoseToChoseAll: Boolean) {
        if (isSelected) {
            fragment.titleView.text = "清除选择"
        } else {
            fragment.titleView.text = "全选"
        }
    }
}
