/*
 * Shows HomeMenu entries in a three-column grid. Each cell has an add icon, shown only for entries
 * not already in the shared functions list, and tapping the icon hands the entry to onClick.
 */
package app.function.manage

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.binding.HomeMenuBaseBinding
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionManagerVm

class AddFunctionManagerVm(activity: AppCompatActivity, pageName: String,
                           private val functions: ArrayList<HomeMenu>,
                           private val onClick: (HomeMenu) -> Unit
) : BaseFunctionManagerVm(R.layout.page_function_manager2_item_common) {

    override fun bindItem(holder: ViewDataBinding, item: Any, position: Int, itemType: Int) {
        val viewBinding = holder as HomeMenuBaseBinding
        val homeMenu = item as HomeMenu
        viewBinding.setHomeMenu(homeMenu)
        // Visibility is checked against functions only when the row is bound, so the row must be
        // rebound after that list changes, for example with the update_add_icon payload.
        viewBinding.ivAdd.setViewVisible(!functions.contains(homeMenu))
        viewBinding.ivAdd.setOnSingleClick {
            onClick(item)
        }
    }

    override fun bindWithPayloads(holder: ViewDataBinding, item: Any, position: Int, itemType: Int, payloads: List<Any>) {
        val viewBinding = holder as HomeMenuBaseBinding
        val homeMenu = item as HomeMenu
        // Other payloads leave the row untouched, while this one repeats the bindItem work for the
        // icon.
        if (payloads.contains("update_add_icon")){
            viewBinding.setHomeMenu(homeMenu)
            viewBinding.ivAdd.setViewVisible(!functions.contains(homeMenu))
            viewBinding.ivAdd.setOnSingleClick {
                onClick(item)
            }
        }

    }

    override fun spanCount(): Int {
        return 3
    }
}
