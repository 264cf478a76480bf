/*
 * Forwards each progress value unchanged to the fragment's OCR progress popup.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class ProgressAction(private val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(v: Int) {
        fragment.mOcrProgressPop.updateProgress(v)
    }
}
