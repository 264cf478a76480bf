/*
 * No-argument callback that opens the select-text translation route with the OCR record as a
 * parcelable, its path string, the OCR type and dialog set to true.
 */
package com.teldabex.tibetanlanguage.router

import android.content.Context
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class NavigateSelectTextTrans(
    private val recordBean: RCOcrRecordBean,
    private val path: String,
    private val ocrType: RCOcrType,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        Router.build("/app/selTextTran")
            .withParcelable("paramOne", recordBean)
            .withString("paramTwo", path)
            .withSerializable("ocrType", ocrType)
            .withBoolean("dialog", true)
            .navigation(context)
    }
}
