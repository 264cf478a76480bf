/*
 * Boolean callback that opens the OCR route with the function bean, the batch flag, the OCR type
 * and a fixed son flag, then runs the optional block.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class NavigateOcr(
    private val funcBean: RCFuncBean,
    private val batchOcr: Boolean,
    private val ocrType: RCOcrType,
    private val activity: AppCompatActivity,
    private val block: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Router.build("/app/ocr")
            .withSerializable("funcBean", funcBean)
            .withBoolean("batchOcr", batchOcr)
            .withBoolean("son", true)
            .withSerializable("ocrType", ocrType)
            .navigation(activity)
        // A null block is skipped; unlike the measure actions, this does not finish the activity.
        block?.invoke()
    }
}
