package app.ocr.pageselect

import androidx.lifecycle.Observer
import com.teldabex.tibetanlanguage.ui.view.OcrToggleButton

class TabObserver(private val toggleButton: OcrToggleButton) : Observer<OcrToggleButton.Tab> {
    override fun onChanged(tab: OcrToggleButton.Tab) {
        // The indicator moves to the new tab before tabChange runs; a null tabChange is skipped.
        if (toggleButton.state == OcrToggleButton.State.OCR) {
            OcrToggleButton.animateIndicator(toggleButton)
        }

        toggleButton.tabChange?.invoke(tab)
    }
}
