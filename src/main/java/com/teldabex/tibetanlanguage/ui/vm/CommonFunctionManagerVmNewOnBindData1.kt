/*
 * Function object for one HomeMenu that removes it from the owner's functions, saves, then reports
 * it.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.CommonFunctionManagerVmNew
import com.teldabex.tibetanlanguage.model.bean.HomeMenu

class CommonFunctionManagerVmNewOnBindData1(
    private val owner: CommonFunctionManagerVmNew,
    private val data: HomeMenu,
) : () -> Unit {
    /**
     * Removal comes first, so an onItemRemove listener no longer finds the item in functions.
     */
    override fun invoke() {
        //从工具栏拿出
        owner.functions.remove(data)
        //工具栏保存
        owner.saveFunctions(data)
        //选中回调
        owner.onItemRemove?.invoke(data)
    }
}
