/*
 * Passes a record that already has its type straight to handleOcrRecord, so unlike
 * OcrRecordCallback it needs no cast.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordSelectedCallback(
    private val fragment: QuickTransformFragment
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(record: RCOcrRecordBean) {
        QuickTransformFragment.handleOcrRecord(fragment, record)
    }
}
