/*
 * Binds a PdfMenu entry into an icon and title row. A selected entry at ordinal 0 or 1 swaps to a
 * fixed alternate icon and label, while any other entry, or any unselected one, shows the enum's
 * own icon and title.
 */
package app.ui.callback3

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.PdfMenuItemBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.PdfMenu

class PdfMenuItemBinder : BaseDataBindingPopup(R.layout.pdf_view_menu) {
    override fun bindItem(binding: ViewDataBinding, itemData: Any, index: Int, itemType: Int) {
        val vb = (binding as PdfMenuItemBinding)
        val pdfMenu = itemData as PdfMenu
        if (pdfMenu.isSelect) {
            // Ordinals follow declaration order in PdfMenu, so reordering its constants changes
            // which entries get the alternate text.
            when (pdfMenu.ordinal) {
                0 -> {
                    vb.imgIcon.setImageResource(R.drawable.ic_pdi_continue)
                    vb.txtTitle.text = "修改水印"
                }
                1 -> {
                    vb.imgIcon.setImageResource(R.drawable.ic_calculator)
                    vb.txtTitle.text = "PDF解密"
                }
                else -> {
                    vb.imgIcon.setImageResource(pdfMenu.icon)
                    vb.txtTitle.text = pdfMenu.title
                }
            }
        } else {
            vb.imgIcon.setImageResource(pdfMenu.icon)
            vb.txtTitle.text = pdfMenu.title
        }
    }
}
