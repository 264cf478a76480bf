/*
 * Maps a choice from the page-select dialog to the preview fragment's share dialog: FIRSTFUN
 * passes 1, SECONDFUN passes 0, any other type does nothing, and singlePage and the dialog are not
 * used.
 */
package app.ui.callback3

import app.ocr.pageselect.PageSelectDialog
import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment

/**
 * OCR 结果预览页的功能选择监听器
 */
class OcrFunctionListener(val fragment: OCRResultPreViewFragment) : PageSelectDialog.PageSelectListener {
    override fun onPageSelected(type: RCFunctionType, singlePage: Boolean, dialog: PageSelectDialog) {
        // 第一个功能传 1，第二个功能传 0
        if (type==RCFunctionType.FIRSTFUN){
            fragment.showShareDialog(1)
        }else if (type==RCFunctionType.SECONDFUN){
            fragment.showShareDialog(0)
        }
    }
}
