/*
 * Shows a bottom wheel of translation language types, filtered through filterFlag and
 * optionalType, with selectedType preselected. The left text dismisses the dialog. The right text
 * calls block only when the wheel position differs from where it opened.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.dialog.popup.BaseBottomDialog
import app.ocr.util.setOnSingleClick
import app.ui.binding.LangWheelBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider

class TranslateLanguageWheel(
    private val selectedType: RCTranLangType,
    private val optionalType: RCTranLangType?,
    private val filterFlag: Boolean,
    private val block: (RCTranLangType) -> Unit
) : BaseBottomDialog<LangWheelBinding>(R.layout.ui_wheel_lang) {
    /**
     * Wheel position at open; confirm compares against it to detect a change.
     */
    private var lastSelectIndex = 0

    override fun initView() {
        dataBinding.apply {
            val list =
                UIDataProvider.getTranLangTypeList(filterFlag, optionalType)
            lastSelectIndex = list.indexOf(selectedType)
            // indexOf returns -1 when selectedType is absent from the filtered list, so the wheel
            // opens on the first entry.
            if (lastSelectIndex == -1) {
                lastSelectIndex = 0
            }

            wheelView.setData(list)
            wheelView.setSelectedItemPosition(lastSelectIndex)
            textLeft.setOnSingleClick {
                this@TranslateLanguageWheel.dismissDialog()
            }
            textRight.setOnSingleClick {
                val selected = wheelView.selectedItemPosition
                // Confirming the opening position skips block. This includes the fallback index 0
                // when selectedType was missing.
                if (selected != lastSelectIndex) {
                    block(wheelView.getSelectedItemData<RCTranLangType>())
                }
                this@TranslateLanguageWheel.dismissDialog()
            }
        }
    }
}
