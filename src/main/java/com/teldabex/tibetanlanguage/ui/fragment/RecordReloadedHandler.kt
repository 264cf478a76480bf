/*
 * Same steps as on first load: a reloaded record replaces the fragment's current record, then
 * buttons are refreshed, the original is loaded and the preview shown.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.VideoLessonBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal class RecordReloadedHandler(
    private val fragment: TbsFragment,
    private val binding: VideoLessonBinding,
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(record: RCOcrRecordBean) {
        fragment.bean = record
        fragment.updateButtons(binding)
        fragment.loadOrigin()
        fragment.showPreview()
    }
}
