/*
 * Applies a newly chosen record and rebuilds the preview from its first page. The index is reset
 * before the indicator update, so the indicator shows page 0, and then pictures, words and error
 * correction are reinitialised.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordChangedAction(private val fragment: OCRResultPreViewFragment) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.recordBean = bean
        fragment.currentIndex = 0
        fragment.updateComposeVisibility()
        fragment.resetTempText()
        fragment.updatePageIndicator(fragment.currentIndex)
        fragment.initPictures()
        fragment.initWords()
        fragment.initErrorCorrection()
        fragment.updateCheckTextState()
    }
}
