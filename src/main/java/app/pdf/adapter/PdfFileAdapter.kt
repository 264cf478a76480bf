/*
 * Shows PDF entries in a two-column grid. An entry with an empty path is drawn as the add tile;
 * every other entry shows its name, formatted size and a delete button.
 */
package app.pdf.adapter

import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import app.ui.binding.PdfItemBinding

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.ui.fragment.pdf.MergePdfVmOnBindData1
import com.teldabex.tibetanlanguage.utils.FileUtils

class PdfFileAdapter  : BaseDataBindingPopup(R.layout.pdf_item) {

    // 350 MB
    val maxFileBytes: Long = 367001600L

    val pdfFiles = ArrayList<PdfOptions>()

    override fun spanCount(): Int = 2
    init {
        // Starts with one empty PdfOptions so the add tile is present from the start.
        setData(mutableListOf(PdfOptions()))
    }
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, extra: Int) {
        binding as PdfItemBinding
        item as PdfOptions
        // TextUtils.isEmpty counts both null and "" as empty.
        val isEmpty = TextUtils.isEmpty(item.path)
        binding.llContent.setVisible(!isEmpty)
        binding.ivDelete.setVisible(!isEmpty)
        binding.llAdd.setVisible(isEmpty)
        binding.tvName.text = item.name
        binding.tvSize.text = binding.root.context.getString(R.string.mark_pdf_size, FileUtils.sizeFormat(item.length))
        // The delete click is given this adapter and the bound item.
        binding.ivDelete.setOnSingleClick(MergePdfVmOnBindData1(this,item))
    }
}
