/*
 * Applies a loaded OCR record to the host fragment. It stores the record and feeds its results to
 * the image view model. Outside batch mode it sets the title, then it refreshes the selection
 * state and may post a guide.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.settings.AppPreferences
import app.ui.callback3.OcrGuideShowRunnable
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class InitViewRecordHandler(
    private val host: MultipleImageOcrFragment
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(record: RCOcrRecordBean) {
        host.ocrRecord = record
        host.imageVm.setResultList(record.ocrResult)
        // The comparison is with false, so a null batchMode value also skips the title.
        if (host.batchMode.value == false) {
            // ocrRecord was just assigned from the non-null record, so the !! holds here.
            host.binding.titleText.text = host.ocrRecord!!.recordName
        }
        host.updateAllSelectedState()
        // The guide is only posted once at least one page has been recognized
        if (record.ocrResult.any { it.isHaveOcr }) {
            if (AppPreferences.ocrFirstGuideShown) {
                // The guide is posted 60 ms later through the recycler list, and only when
                // ocrFirstGuideShown is true.
                host.binding.recyclerList.postDelayed(
                    OcrGuideShowRunnable(host),
                    60L
                )
            }
        }
    }
}
