/*
 * Makes a loaded OCR record the fragment's current record, then refreshes the buttons, loads the
 * original and shows the preview, in that order.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.VideoLessonBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal class RecordLoadedHandler(
    private val fragment: TbsFragment,
    private val binding: VideoLessonBinding,
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(ocrRecord: RCOcrRecordBean) {
        fragment.bean = ocrRecord
        fragment.updateButtons(binding)
        fragment.loadOrigin()
        fragment.showPreview()
    }
}
