/*
 * Binds one toolbox tile per HomeMenu and puts a badge on certain tiles according to the menu's
 * id. The base BaseFunctionVm gets the layout, page name and click callback, and spanCount passes
 * layoutRes through as the number of tiles per row.
 */
package app.function.manage

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ocr.util.setVisible
import app.ui.binding.MenuItemBinding
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionVm
import com.teldabex.tibetanlanguage.R

class ToolboxVm(
    activity: AppCompatActivity,
    pageName: String = "工具箱",
    @JvmField val layoutRes: Int,
    onItemClick: ((Int) -> Unit)? = null
) : BaseFunctionVm(
    activity,
    R.layout.vm_home_tools_normal,
    pageName,
    onItemClick
) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val mbinding = binding as MenuItemBinding
        val menu = item as HomeMenu
        // The badge background depends on the menu id. Every other id hides tvNew, which also
        // clears a badge left on a recycled view from an earlier tile.
        when (menu.id) {
            R.id.menu_badge_hot, R.id.menu_video_voice_translate -> {
                mbinding.tvNew.setBackgroundResource(R.mipmap.icon_more_hot_bg)
                setVisible(mbinding.tvNew!!, true)
            }

            R.id.menu_badge_free, R.id.menu_badge_free2 -> {
                mbinding.tvNew.setBackgroundResource(R.mipmap.icon_more_free_bg)
                setVisible(mbinding.tvNew!!, true)
            }

            R.id.menu_badge_up -> {
                mbinding.tvNew.setBackgroundResource(R.mipmap.icon_more_up_bg)
                setVisible(mbinding.tvNew!!, true)
            }

            else -> setVisible(mbinding.tvNew!!, false)
        }
        // Set after the badge is handled, so the layout's data binding shows this menu's own
        // fields.
        mbinding.menu = menu
    }

    /**
     * Tiles per row: the count passed in as layoutRes (4 on the tools page, so each tile takes 2
     * of its grid's 8 spans).
     */
    override fun spanCount(): Int {
        return this.layoutRes
    }
}
