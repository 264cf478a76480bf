/*
 * Sends OCR text from the fragment's current record to its translateText when a page-select choice
 * arrives. The first function type joins every page's realTimeText with no separator between
 * pages. The second sends only the page at the fragment's current index, and any other type does
 * nothing.
 */
package app.ui.callback3

import app.ocr.pageselect.PageSelectDialog
import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment

class OcrFunctionListener2(
    private val fragment: OCRResultPreViewFragment
) : PageSelectDialog.PageSelectListener {

    /**
     * 用户在弹窗中选择功能后的回调方法
     * FIRSTFUN 处理全部识别结果的文本，SECONDFUN 只处理当前页的文本
     * @param functionType 选择的功能类型
     * @param dialog 弹窗对象
     */
    override fun onPageSelected(
        functionType: RCFunctionType,
        selected: Boolean,
        dialog: PageSelectDialog
    ) {
        if (RCFunctionType.FIRSTFUN == functionType) {
            val text = StringBuilder()
            for (ocrText in fragment.bean.ocrResult) {
                text.append(ocrText.realTimeText)
            }

            // Passes -1 where the other branch passes a page index, since the joined text covers
            // all pages.
            fragment.translateText(text.toString(), -1)
        } else if (RCFunctionType.SECONDFUN == functionType) {
            val record = fragment.bean

            // An index at or past the end of the results sends nothing.
            if (fragment.currentIndex < record.ocrResult.size) {
                fragment.translateText(
                    record.ocrResult[fragment.currentIndex].realTimeText, fragment.currentIndex
                )
            }
        }
    }
}
