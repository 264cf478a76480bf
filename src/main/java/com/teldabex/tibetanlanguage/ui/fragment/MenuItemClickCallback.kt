/*
 * Binds one menu item and its position into a no-argument callback that passes them to the
 * adapter's click listener when one is set.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.MenuAdapter
import com.teldabex.tibetanlanguage.model.bean.Menu

internal class MenuItemClickCallback(
    private val adapter: MenuAdapter,
    private val data: Menu,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.onItemClickListener?.invoke(data, position)
    }
}
