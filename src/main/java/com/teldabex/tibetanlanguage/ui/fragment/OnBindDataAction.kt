/*
 * Removes one sign from the adapter and turns off delete mode. It then passes the remaining count
 * and the sign to onDeleted and redraws every row.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCSign

class OnBindDataAction(private val adapter: RCSetSignFragment.SignAdapter, private val data: RCSign) : () -> Unit {
    override fun invoke() {
        with(adapter) {
            removeItem(this@OnBindDataAction.data)
            showDelete = false
            onDeleted?.invoke(items.size, data)
            notifyRangeChanged(0, items.size)
        }
    }
}
