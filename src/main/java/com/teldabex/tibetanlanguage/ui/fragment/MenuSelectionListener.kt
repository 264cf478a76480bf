/*
 * Stores the selected position on the fragment first, then passes the item and position to
 * onItemSelected when set, so the listener sees the new position.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.MenuListFragment
import com.teldabex.tibetanlanguage.model.bean.Menu

internal class MenuSelectionListener(private val fragment: MenuListFragment) : (Menu, Int) -> Unit {
    override fun invoke(_data: Menu, position: Int) {
        fragment.position = position
        fragment.onItemSelected?.invoke(_data, position)
    }
}
