/*
 * Shows the hot-tools menu in a four-column grid and binds each HomeMenu item through
 * home_menu_item3. The first three positions get a drawable badge behind the title, and later
 * positions show their one-based rank as text.
 */
package app.home.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import app.ui.binding.HomeMenuItemBinding3

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.ui.vm.BaseFunctionVm

class FunctionSearchVm(activity: AppCompatActivity, pageName: String = "功能搜索") :
    BaseFunctionVm(activity, R.layout.home_menu_item3, pageName) {

    init {
        // The data is set once, from getHotTools, when the view model is constructed.
        setData(UIDataProvider.getHotTools())
    }

    override fun spanCount(): Int {
        return 4
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, flags: Int) {
        val itemBinding = dataBinding as HomeMenuItemBinding3
        data as HomeMenu
        itemBinding.setHomeMenu(data)
        // For example, position 3 shows the text "4". Positions 0 to 2 use a background drawable
        // instead of a number.
        when (position) {
            0 -> itemBinding.title.setBackgroundResource(R.drawable.icon_home_more_1)
            1 -> itemBinding.title.setBackgroundResource(R.drawable.icon_home_more_2)
            2 -> itemBinding.title.setBackgroundResource(R.drawable.icon_home_more_3)
            else -> itemBinding.title.text = (position + 1).toString()
        }
    }
}
