/*
 * Swaps in the passed record as the fragment's current record, without refreshing any view.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class DeleteWaterCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.record = record
    }
}
