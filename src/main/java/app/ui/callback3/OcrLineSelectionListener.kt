package app.ui.callback3

import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment
import app.ocr.pageselect.PageSelectDialog

class OcrLineSelectionListener(private val fragment: OCRResultPreViewFragment) :
    PageSelectDialog.PageSelectListener {
    override fun onPageSelected(
        lineRange: RCFunctionType,
        noneLine: Boolean,
        dialog: PageSelectDialog
    ) {
        // True only when SECONDFUN (line-by-line layout) is picked; FIRSTFUN is the smart layout.
        val noLine = RCFunctionType.SECONDFUN == lineRange
        // The dialog's noneLine flag is passed through unchanged, ahead of the derived value.
        fragment.setIsLine(noneLine, noLine)
    }
}
