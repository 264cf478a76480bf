/*
 * Stores the delivered record as the fragment's currentRecord, then passes the same record to the
 * fragment's updateRecord.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordLoadedListener(private val fragment: RcTicket3000Fragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.currentRecord = record
        fragment.updateRecord(record)
    }
}
