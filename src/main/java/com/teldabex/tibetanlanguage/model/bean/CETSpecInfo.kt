package com.teldabex.tibetanlanguage.model.bean

/**
 * colors and hex_colors are paired by index, so keep both lists the same length and order.
 */
object CETSpecInfo : SpecInfo(
        40,
        1,
        "英语四六级",
        width_mm = 33,
        height_mm = 48,
        width = 144,
        height = 192,
        colors = arrayListOf("white", "blue", "red"),
        hex_colors = arrayListOf("#FFFFFF", "#3C90E8", "#F00001")
)
