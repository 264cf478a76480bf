package com.teldabex.tibetanlanguage.model.bean

/**
 * colors and hex_colors pair by index, for example "blue" with "#3C90E8".
 */
object ResumeSpecInfo : SpecInfo(
    spec = 22,
    tab = 1,
    name = "简历照",
    width = 295,
    height = 413,
    width_mm = 25,
    height_mm = 35,
    colors = listOf("white", "blue", "red"),
    hex_colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
