/*
 * Click action for SmallRecordEmptyVh that routes the owner's activity to the record list via
 * RouterUtils.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.SmallRecordEmptyVh
import com.teldabex.tibetanlanguage.router.RouterUtils

class SmallRecordEmptyVhOnBindData1(private val owner: SmallRecordEmptyVh) : () -> Unit {
    override fun invoke() {
        RouterUtils.openRecordList(owner.activity)
    }
}
