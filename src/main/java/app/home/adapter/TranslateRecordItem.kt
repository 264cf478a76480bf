/*
 * Binds a translation record into a list row, filling the original and translated text views.
 */
package app.home.adapter

import androidx.databinding.ViewDataBinding

import app.dialog.base.BaseDataBindingPopup
import app.ui.binding.TranslateRecordBinding

import com.teldabex.tibetanlanguage.R
import com.hd.trans.db.bean.TranslateRecord

class TranslateRecordItem:BaseDataBindingPopup(R.layout.translate_record) {
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, variableId: Int) {
        (dataBinding as TranslateRecordBinding).apply {
            // The binding and data must have these exact types, or the casts throw
            // ClassCastException.
            val bean = data as TranslateRecord
            contentOrig.text = bean.contentOrig
            contentTranslate.text = bean.contentTranslate
        }
    }
}
