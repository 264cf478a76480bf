/*
 * Click action for HomeRecordEmptyVh that opens the record list from the owner's activity through
 * RouterUtils.
 */
package com.teldabex.tibetanlanguage.ui.vm

import app.ui.function.manage.holder.HomeRecordEmptyVh
import com.teldabex.tibetanlanguage.router.RouterUtils

class HomeRecordEmptyVhOnBindData1(private val owner: HomeRecordEmptyVh) : () -> Unit {
    override fun invoke() {
        RouterUtils.openRecordList(owner.activity)
    }
}
