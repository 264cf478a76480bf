/*
 * Handles a finished OCR result. When isRecognizing is set, it only clears that flag. Otherwise it
 * opens the result list for the record's results.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class InitViewResultHandler(
    private val host: MultipleImageOcrFragment
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(record: RCOcrRecordBean) {
        if (host.isRecognizing) {
            host.isRecognizing = false
        } else {
            host.openResultList(record.ocrResult)
        }
    }
}
