/*
 * Casts an untyped record to RCOcrRecordBean and hands it to handleOcrRecord, so a null or any
 * other type throws.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class OcrRecordCallback(
    private val fragment: QuickTransformFragment
) : (Any?) -> Unit {

    override fun invoke(record: Any?) {
        QuickTransformFragment.handleOcrRecord(fragment, record as RCOcrRecordBean)
    }
}
