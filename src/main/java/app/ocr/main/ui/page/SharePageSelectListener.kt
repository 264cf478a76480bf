package app.ocr.main.ui.page

import app.ocr.pageselect.PageSelectDialog
import com.teldabex.tibetanlanguage.model.bean.RCFunctionType
import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment

/** The share page choice of the result page: FIRSTFUN shares every page, SECONDFUN the current one. */
class SharePageSelectListener(private val fragment: OCRResultPreViewFragment) : PageSelectDialog.PageSelectListener {
    override fun onPageSelected(type: RCFunctionType, allPages: Boolean, dialog: PageSelectDialog) {
        if (type == RCFunctionType.FIRSTFUN) {
            fragment.showShareDialog(1)
        } else if (type == RCFunctionType.SECONDFUN) {
            fragment.showShareDialog(0)
        }
    }
}
