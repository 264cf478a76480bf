/*
 * Binds one action row per model entry: title and subtitle text, an icon loaded from its URL, and
 * a divider under every row except the last.
 */
package app.model.list

import androidx.databinding.ViewDataBinding
import androidx.core.view.isVisible
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import app.ui.binding.ActionRowBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.imagecount.ModelManager

class ModelItemBinder : BaseDataBindingPopup(R.layout.row_action) {
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val dataBinding = dataBinding as ActionRowBinding
        val itemRes = data as ModelManager.ModelBean
        dataBinding.subtitleText.text = itemRes.subtitle
        dataBinding.titleText.text = itemRes.title
        ImageLoader.with(dataBinding.iconImage)
            .load(itemRes.iconUrl)
            .into(dataBinding.iconImage)
        // With three items, rows 0 and 1 show the divider and row 2 hides it.
        dataBinding.divider.isVisible = position != itemCount - 1
    }
}
