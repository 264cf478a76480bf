/*
 * Binds a language-type row: it sets the name resource as title and, only on the row whose
 * position equals selectedIndex, shows the icon and selects the title text.
 */
package app.ui.dialog

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setVisible
import app.ui.binding.RelativeListBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType

class LangTypeItemBinder : BaseDataBindingPopup(R.layout.item_relative_list) {

    /**
     * Defaults to 0, so the first row starts out marked.
     */
    public var selectedIndex: Int = 0

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, count: Int) {
        dataBinding as RelativeListBinding
        data as RCTranLangType
        dataBinding.titleText.setText(data.nameRes)
        dataBinding.iconView.setVisible(position == selectedIndex)
        dataBinding.titleText.setSelected(position == selectedIndex)
    }

}
