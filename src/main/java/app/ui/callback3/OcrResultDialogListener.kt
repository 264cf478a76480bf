/*
 * Copies OCR results to the clipboard when the page-select dialog reports a choice, reading the
 * result bean and current index held by the preview fragment.
 */
package app.ui.callback3

import app.ocr.pageselect.PageSelectDialog
import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment

/**
 * @param fragment OCRResultPreViewFragment
 */
class OcrResultDialogListener(val fragment: OCRResultPreViewFragment) :
    PageSelectDialog.PageSelectListener {
    override fun onPageSelected(
        type: RCFunctionType,
        isBack: Boolean,
        dialog: PageSelectDialog
    ) {
        // FIRSTFUN copies everything: the object-recognition string, or the realTimeText of all
        // pages joined with no separator.
        if (type == RCFunctionType.FIRSTFUN) {
            if (fragment.bean.isObjectRecognition) {
                fragment.copyToClipboard(fragment.bean.recognitionResultString.orEmpty())
            } else {
                val content = StringBuilder()
                // For example, pages with text "ab" and "cd" yield "abcd".
                for (ocrResult in fragment.bean.ocrResult) {
                    content.append(ocrResult.realTimeText)
                }
                fragment.copyToClipboard(content.toString())
            }
        }
        else if (type == RCFunctionType.SECONDFUN) {
            // SECONDFUN copies only the page at currentIndex, which must lie inside ocrResult or
            // the lookup throws; other types and isBack are ignored.
            if (fragment.bean.isObjectRecognition) {
                fragment.copyToClipboard(
                    fragment.bean.ocrResult[fragment.currentIndex].recognitionResultString.orEmpty()
                )
            } else {
                fragment.copyToClipboard(fragment.bean.ocrResult[fragment.currentIndex].realTimeText)
            }
        }
    }
}
