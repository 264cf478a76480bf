/*
 * Applies a reloaded record and shows its name as the subtitle. Unlike a record change, it keeps
 * the current page index.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.PageLayoutBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordLoadedAction(
    private val fragment: OCRResultPreViewFragment,
    private val dataBinding: PageLayoutBinding
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.recordBean = bean
        dataBinding.subtitleText.text = bean.recordName
        fragment.updateComposeVisibility()
        fragment.resetTempText()
        // If error correction was on, it is switched off and the word pages are refreshed in place
        // of a rebuild. Otherwise pictures and words are rebuilt and the indicator stays on the
        // current page.
        if (fragment.errorCorrectionEnabled) {
            fragment.errorCorrectionEnabled = false
            fragment.refreshWordsFragments(false)
        } else {
            fragment.initPictures()
            fragment.initWords()
            fragment.updatePageIndicator(fragment.currentIndex)
        }
        fragment.initErrorCorrection()
        fragment.updateCheckTextState()
    }
}
