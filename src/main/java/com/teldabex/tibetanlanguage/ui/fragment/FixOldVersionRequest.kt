/*
 * Runs the old-version recognition fix inside the view model's executeRequest and maps the
 * returned record through FixOldVersionResultCallback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FixOldVersionRequest(
    private val viewModel: PdfTransformResultDecryptionViewModel,
    private val ocrRecordBean: RCOcrRecordBean
) {
    suspend operator fun invoke() {
        viewModel
            .executeRequest(true) {
                FixOldVersionRecognition(viewModel, ocrRecordBean)()
            }.map(FixOldVersionResultCallback(viewModel))
    }
}
