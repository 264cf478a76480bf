/*
 * Watermark text and its drawing settings.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 水印：文字、字号、颜色、透明度和旋转角度。 */
data class RCMask(
    var text: String = "",
    var alpha: Float = 0.5f,
    var textSize: Float = 12f,
    var textColor: Int = RCWaterMarkColor.BLACK,
    var textRotation: Float = -30f,
) {
    /** 按页面缩放字号。 */
    fun setScale(scale: Float) {
        // Multiplies in place, so repeated calls compound: 12f scaled by 2 twice gives 48f.
        textSize *= scale
    }
}
