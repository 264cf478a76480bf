/*
 * Publishes a repaired record to the view model's currentRecord LiveData. Because postValue is
 * used, it may be called off the main thread.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FixOldVersionResultCallback(
    private val viewModel: PdfTransformResultDecryptionViewModel
) : (RCOcrRecordBean) -> Unit {
    override operator fun invoke(ocrRecordBean: RCOcrRecordBean) {
        viewModel.currentRecord.postValue(ocrRecordBean)
    }
}
