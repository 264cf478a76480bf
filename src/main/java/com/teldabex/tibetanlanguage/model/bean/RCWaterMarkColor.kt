/*
 * Five opaque watermark colours as ARGB ints; toInt() keeps the bit pattern although each hex
 * literal exceeds Int.MAX_VALUE.
 */
package com.teldabex.tibetanlanguage.model.bean

/** 水印可选的颜色值（ARGB）。 */
object RCWaterMarkColor {
    const val BLACK: Int = 0xFF000000.toInt()
    const val WHITE: Int = 0xFFFFFFFF.toInt()
    const val BLUE: Int = 0xFF3C90E8.toInt()
    const val ORANGE: Int = 0xFFFF8A00.toInt()
    const val RED: Int = 0xFFF00001.toInt()
}
