/*
 * Single-row title section that shows the string resource given at construction.
 */
package app.function.manage

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.TitleSubtitleBinding
import com.teldabex.tibetanlanguage.R

class TitleHolder(val titleRes : Int) : BaseDataBindingPopup(R.layout.title_subtitle) {
    init {
        // The resource id is the item data; bindItem reads it back as an Int and passes it to
        // setText.
        addData(titleRes)
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        val j = dataBinding as TitleSubtitleBinding
        val res = data as Int
        j.titleText.setText(res)
    }

    override fun spanCount(): Int {
        return 1
    }
}
