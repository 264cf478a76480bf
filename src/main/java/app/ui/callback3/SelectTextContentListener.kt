/*
 * Copies each selection change from the image view into textInput and sets the save button label
 * from fromTranslation. It then pushes the text to OCR history for undo/redo changes, or calls
 * updateNavVeils for all others.
 */
package app.ui.callback3

import app.ui.binding.RecordPageBinding
import com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment
import com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView
import com.teldabex.tibetanlanguage.R

class SelectTextContentListener(val fragment: SelectTextTranFragment) : BoxToChoseImageView.OnSelectChangedListener {

    override fun onSelectChanged(resetHistory: Boolean, fromTranslation: Boolean, text: String, fromUndoRedo: Boolean) {
        var textContent: String = text
        // Only a non-empty stored OCR result replaces the passed text and clears isFirstLoad. A
        // null or empty result leaves the flag set, so the next call tries again.
        if (this.fragment.isFirstLoad) {
            this.fragment.ocrResult?.textContent?.let {
                if (it.isNotEmpty()) {
                    this.fragment.isFirstLoad = false
                    textContent = it
                }
            }
        }
        (this.fragment.binding as RecordPageBinding).textInput.setText(textContent)
        if (fromTranslation) {
            (this.fragment.binding as RecordPageBinding).saveButton.setText(this.fragment.resources.getString(R.string.cancel_all_select))
        } else {
            (this.fragment.binding as RecordPageBinding).saveButton.setText(this.fragment.resources.getString(R.string.all_select))
        }
        if (fromUndoRedo) {
            SelectTextTranFragment.pushOcrHistory(this.fragment, textContent)
        } else {
            this.fragment.updateNavVeils()
        }
    }
}
