/*
 * Binds one SearchFunc into the tool_item layout by setting its icon resource and display text.
 * Any other data or binding type makes the casts throw.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.ToolItemBinding

import com.teldabex.tibetanlanguage.R

class ImageTextItemBinder : BaseDataBindingPopup(R.layout.tool_item) {
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, flags: Int) {
        data as SearchFunc
        dataBinding as ToolItemBinding
        dataBinding.currentVoicePlayView2.setImageResource(data.icon)
        dataBinding.title.text = data.showText
    }
}
