package com.teldabex.tibetanlanguage.model.bean

/**
 * 图片滤镜。type 是 t_ocr_result.filter 列里存的整数。
 */
enum class RCFilter(var type: Int) {
    Original(0),
    Gray(1),
    LightAndSharpen(2),
    Light(3),
    WhiteAndBlack(4),
    Economy(5);

    companion object {
        /** 按 type 取值；未知的整数取 Original。 */
        @JvmStatic
        fun from(type: Int): RCFilter = values().firstOrNull { it.type == type } ?: Original
    }
}
