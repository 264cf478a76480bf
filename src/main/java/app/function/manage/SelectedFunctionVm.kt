/*
 * Binds each HomeMenu entry straight into a selected-function cell, laid out four per row.
 */
package app.function.manage

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.binding.SelectedFunctionBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionVm

class SelectedFunctionVm(activity: AppCompatActivity, pageName: String
) : BaseFunctionVm(activity, R.layout.page_home_top_function_item, pageName) {

    /**
     * No click handler is set here, and a different binding or item type fails the casts with
     * ClassCastException.
     */
    override fun bindItem(holder: ViewDataBinding, item: Any, position: Int, itemType: Int) {
        val viewBinding = holder as SelectedFunctionBinding
        val homeMenu = item as HomeMenu
        viewBinding.data = homeMenu
    }

    override fun spanCount(): Int {
        return 4
    }
}
