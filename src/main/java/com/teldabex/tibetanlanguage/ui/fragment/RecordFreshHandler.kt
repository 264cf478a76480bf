/*
 * On a record-refresh event, has the view model reload the record for bean.id with listIds,
 * passing false.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCEvent

class RecordFreshHandler(private val fragment: OCRResultPreViewFragment) : (RCEvent.RecordFresh) -> Unit {
    override fun invoke(event: RCEvent.RecordFresh) {
        fragment.viewModel.getRecordById(fragment.bean.id, false, fragment.listIds)
    }
}
