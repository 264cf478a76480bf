/*
 * Function object for a CommonFunctionManagerVm row that notifies onItemSelected with its
 * HomeMenu, then removes the position captured at bind time.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.CommonFunctionManagerVm
import com.teldabex.tibetanlanguage.model.bean.HomeMenu

class CommonFunctionManagerVmOnBindData1(
    private val owner: CommonFunctionManagerVm,
    private val data: HomeMenu,
    private val dataPosition: Int,
) : () -> Unit {
    override fun invoke() {
        //选中回调
        owner.onItemSelected?.invoke(data)
        //工具栏移除
        owner.removeItem(dataPosition)
    }
}
