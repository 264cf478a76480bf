/*
 * Pairs each image filter with the integer stored per page and a Chinese label; from() falls back
 * to Original for an unknown integer.
 */
package com.teldabex.tibetanlanguage.model.bean

/**
 * 图片滤镜。type 是 t_ocr_result.filter 列里存的整数。
 */
enum class RCFilter(var type: Int, val des: String) {
    Original(0, "原图"),
    Gray(1, "灰度"),
    LightAndSharpen(2, "增亮锐化"),
    Light(3, "增亮"),
    WhiteAndBlack(4, "黑白"),
    Economy(5, "省墨");

    companion object {
        /** 按 type 取值；未知的整数取 Original。 */
        @JvmStatic
        fun from(type: Int): RCFilter = values().firstOrNull { it.type == type } ?: Original
    }
}
