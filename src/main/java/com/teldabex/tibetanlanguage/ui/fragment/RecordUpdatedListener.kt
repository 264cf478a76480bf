/*
 * Does the same steps as RecordLoadedListener for an updated record: it assigns currentRecord
 * first, then calls updateRecord with it.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordUpdatedListener(private val fragment: RcTicket3000Fragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.currentRecord = record
        fragment.updateRecord(record)
    }
}
