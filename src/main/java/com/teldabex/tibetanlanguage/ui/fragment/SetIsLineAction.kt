/*
 * Sets the line flag to isLine on every OCR result of the owner's record or on the one at
 * currentIndex, then refreshes the words fragments.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class SetIsLineAction(
    private val all: Boolean,
    private val owner: OCRResultPreViewFragment,
    private val isLine: Boolean
) : () -> Unit {
    override fun invoke() {
        if (all) {
            owner.recordBean.ocrResult.forEach { result ->
                result.line = isLine
            }
            owner.refreshWordsFragments(true)
        } else {
            // When currentIndex is out of range, neither the flag nor the refresh happens.
            if (owner.currentIndex < owner.recordBean.ocrResult.size) {
                owner.recordBean.ocrResult[owner.currentIndex].line = isLine
                owner.refreshWordsFragments(false)
            }
        }
    }
}
