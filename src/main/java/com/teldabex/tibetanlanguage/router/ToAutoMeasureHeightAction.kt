/*
 * Opens the automatic height measurement page with values captured when the action was built: the
 * height as a float, plus the area unit and OCR type as serializable extras.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.view.AreaUnit
import com.teldabex.tibetanlanguage.router.Router

/**
 * 打开自动测量高度页面
 */
class ToAutoMeasureHeightAction(private val height: Float, private val unit: AreaUnit,
                                private val ocrType: RCOcrType, private val context: AppCompatActivity) : (Boolean) -> Unit {
    /**
     * The Boolean is ignored, so sending different values needs a new action instance.
     */
    override fun invoke(aBoolean: Boolean) {
        Router.build("/app/AUTO_MEASURE_HEIGHT")
            .withFloat("height", height)
            .withSerializable("unit", unit)
            .withSerializable("ocrType", ocrType)
            .navigation(context)
    }
}
