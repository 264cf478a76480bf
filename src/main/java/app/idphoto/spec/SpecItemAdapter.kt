/*
 * Fills one list row from a SpecInfo: the name, and pixel and millimetre sizes through format
 * strings. A note line always starts with the dpi and adds the tips when present. The divider is
 * hidden on the last row.
 */
package app.idphoto.spec

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.SpecItemBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.SpecInfo

class SpecItemAdapter : BaseDataBindingPopup(R.layout.item_spec_single) {
    override fun bindItem(
        dataBinding: ViewDataBinding, itemData: Any, position: Int, useCase: Int
    ) {
        val binding = dataBinding as SpecItemBinding
        val specInfo = itemData as SpecInfo
        with(binding) {
            nameText.text = specInfo.name
            pixelText.text = pixelText.context.getString(
                R.string.pixel_string, specInfo.width, specInfo.height
            )
            mmText.text = mmText.context.getString(
                R.string.mm_string, specInfo.width_mm, specInfo.height_mm
            )
            // For example, dpi 300 with tips "X" gives 备注:300dpi,X; empty or null tips leave just
            // 备注:300dpi.
            val buffer = StringBuilder().append("备注:").append(specInfo.dpi).append("dpi").toString()
            val stringBuilder = StringBuilder(buffer)
            if (TextUtils.isEmpty(specInfo.tips).not()) {
                stringBuilder.append(",").append(specInfo.tips)
            }

            noteText.text = stringBuilder.toString()

            // Only the row at itemCount - 1 hides bottomLine, so the list ends without a trailing
            // divider.
            val isBottome = position == itemCount - 1
            bottomLine.isVisible = isBottome.not()

        }
    }

}
