/*
 * Supplies the two menu title items, membership privileges then cashier desk, each wrapping a
 * string resource id.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.function.manage.NumberItemAdapter
import com.teldabex.tibetanlanguage.R

internal object MenuTitleVmListProvider : () -> List<NumberItemAdapter> {
    override fun invoke(): List<NumberItemAdapter> = listOf(
        NumberItemAdapter(R.string.membership_rights_privileges),
        NumberItemAdapter(R.string.cashier_desk),
    )
}
