/*
 * Binds each OCR type into a list row, showing its description and a click listener built from
 * this item and the type. A row is marked selected when its type equals selectedType. setOcrType
 * changes that selection and can rebind every row to refresh the state.
 */
package app.home.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.OcrTypeBinding

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class OcrTypeItem(val bottomMargin:Int = 0,val block:(RCOcrType)->Unit) : BaseDataBindingPopup(R.layout.ocr_type){
    var  selectedType :RCOcrType = RCOcrType.OCR_ALL
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, variableId: Int) = (dataBinding as OcrTypeBinding).run {
        val ocrType = data as RCOcrType
        val layoutParams = typeText.layoutParams as ViewGroup.MarginLayoutParams
        // The constructor's bottomMargin, 0 by default, is applied to every row.
        layoutParams.bottomMargin = bottomMargin
        typeText.layoutParams = layoutParams
        typeText.text = ocrType.des
        typeText.isSelected = (ocrType == selectedType)
        typeText.setOnClickListener(OcrTypeClickListener(this@OcrTypeItem,ocrType))
    }
    fun setOcrType(ocrType: RCOcrType, notifyChanged :Boolean){
        selectedType = ocrType
        // Pass false when the rows will be rebound anyway, to skip a full refresh.
        if(notifyChanged) notifyDataSetChanged()
    }
}
