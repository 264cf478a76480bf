/*
 * Handles a PDF page-size pick from a list. It stores the chosen size on the dialog, moves the
 * view model's selection to the picked position, and then logs a click event whose content type is
 * that size's label.
 */
package app.ui.dialog

import app.ui.adapter.listener.OnItemSelectListener
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCPdfSize
import com.teldabex.tibetanlanguage.ui.dialog.PdfAdjustSizeDialog
import app.ui.main.dialog.pdf.PdfSizeViewModel

class PdfSizeSelectListener(
    val dialog: PdfAdjustSizeDialog,
    val sizeTarget: PdfSizeViewModel
) : OnItemSelectListener {
    override fun onSelected(item: Any, position: Int, extra: Int) {
        // The item must be an RCPdfSize; any other type throws a ClassCastException before any
        // state changes.
        val size = item as RCPdfSize
        dialog.selectedSize = size
        sizeTarget.selectedIndex = position
        sizeTarget.select(0, sizeTarget.selectedItems())

        // This `when` is used as an expression with no else, so it must cover every RCPdfSize
        // case; adding a size will not compile until it gets a label here.
        val sizeName = when (size) {
            RCPdfSize.Auto -> "自适应"
            RCPdfSize.A3 -> "A3"
            RCPdfSize.A4 -> "A4"
            RCPdfSize.A5 -> "A5"
            RCPdfSize.B4 -> "B4"
            RCPdfSize.B5 -> "B5"
        }
        SensorsEventTracker.instance.trackClickDefaults(
            pageName = "PDF预览",
            contentType = sizeName,
            eventName = "PDF设置"
        )
    }
}
