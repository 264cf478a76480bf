/*
 * Wraps a plain action as the Boolean callback that PermissionRequestListener gives to
 * PermissionHelper.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class PermissionGrantedAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // 不论授权结果均继续执行
        action.invoke()
    }
}
