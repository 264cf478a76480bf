/*
 * No-argument action for one HomeMenu and its data position: reports the selection first, then has
 * the owner remove that position.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.CommonFunctionManagerVm
import com.teldabex.tibetanlanguage.model.bean.HomeMenu

class CommonFunctionManagerVmOnBindData2(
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
