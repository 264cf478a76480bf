package app.ocr.pageselect

import androidx.lifecycle.Observer
import com.teldabex.tibetanlanguage.ui.view.OcrToggleButton

class TabObserver(private val toggleButton: OcrToggleButton) : Observer<OcrToggleButton.Tab> {
    override fun onChanged(tab: OcrToggleButton.Tab) {
        // OCR state is cleared before tabChange runs; a null tabChange is skipped.
        if (toggleButton.state == OcrToggleButton.State.OCR) {
            toggleButton.clearOcrState()
        }

        toggleButton.tabChange?.invoke(tab)
    }
}
