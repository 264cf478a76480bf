/*
 * Binds OCR types as selectable items and highlights the one equal to selectedType. A click
 * updates the selection, refreshes the rows and then reports the type to block.
 */
package app.home.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.OcrTypeBinding

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class OcrTypeItemBinder(
    val bottomMargin: Int = 0,
    val block: (RCOcrType) -> Unit
) : BaseDataBindingPopup(R.layout.ocr_type) {
    var selectedType: RCOcrType = RCOcrType.OCR_ALL
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, flags: Int) {
        dataBinding as OcrTypeBinding
        data as RCOcrType
        (dataBinding.currentVoicePlayView2.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.bottomMargin = this@OcrTypeItemBinder.bottomMargin
        }.also {
            dataBinding.currentVoicePlayView2.layoutParams = it
        }

        dataBinding.currentVoicePlayView2.text = data.des
        dataBinding.currentVoicePlayView2.isSelected = data == selectedType
        dataBinding.currentVoicePlayView2.setOnClickListener {
            setSelectedType(data, true)
            block(data)
        }
    }

    /**
     * When refresh is false, only the field changes, and rows keep their old highlight until they
     * are bound again.
     */
    fun setSelectedType(ocrType: RCOcrType, refresh: Boolean) {
        selectedType = ocrType
        if (refresh) {
            notifyDataSetChanged()
        }
    }
}
