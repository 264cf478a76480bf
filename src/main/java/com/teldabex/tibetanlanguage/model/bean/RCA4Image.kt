package com.teldabex.tibetanlanguage.model.bean

/** 证件排到 A4 纸上的图：带水印的和不带水印的。 */
data class RCA4Image(
    var imagePath: String = "",
    var imagePathNoMask: String = "",
    var mask: RCMask? = null,
    /** 证件识别出的字段：名称 → 内容。 */
    var info: MutableMap<String, String> = mutableMapOf(),
    /** 是否已识别过。 */
    var ocr: Boolean = false,
)
