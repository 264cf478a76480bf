/*
 * Dismisses the owner's OCR progress popup on every invoke.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class OcrProgressPopAction(private val owner: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        owner.ocrProgressPop.dismiss()
    }

}
