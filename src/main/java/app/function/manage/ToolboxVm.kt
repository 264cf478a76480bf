package app.function.manage

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ocr.util.setVisible
import app.ui.binding.MenuItemBinding
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionVm

/**
 * With no page name given, the page uses "工具箱".
 */
class ToolboxVm(
    activity: AppCompatActivity,
    pageName: String = "工具箱",
    @JvmField val layoutRes: Int,
    onItemClick: ((Int) -> Unit)? = null
) : BaseFunctionVm(
    activity,
    2131558971,
    pageName,
    onItemClick
) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val mbinding = binding as MenuItemBinding
        val menu = item as HomeMenu
        // Only the listed menu ids get a badge background. Every other id hides tvNew, so a reused
        // row never keeps an old badge.
        when (menu.id) {
            2131362444, 2131362539 -> {
                mbinding.tvNew.setBackgroundResource(2131690154)
                setVisible(mbinding.tvNew!!, true)
            }

            2131362525, 2131362557 -> {
                mbinding.tvNew.setBackgroundResource(2131690152)
                setVisible(mbinding.tvNew!!, true)
            }

            2131362552 -> {
                mbinding.tvNew.setBackgroundResource(2131690158)
                setVisible(mbinding.tvNew!!, true)
            }

            else -> setVisible(mbinding.tvNew!!, false)
        }
        mbinding.menu = menu
    }

    /**
     * The item type is the layout resource passed in.
     */
    override fun spanCount(): Int {
        return this.layoutRes
    }
}
