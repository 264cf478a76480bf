package com.teldabex.tibetanlanguage.model.bean

/**
 * colorNames and colors pair by index, for example "blue" with "#3C90E8".
 */
object ResumeSpecInfo : SpecInfo(
    maxSize = 22,
    type = 1,
    name = "简历照",
    width = 295,
    height = 413,
    head_width = 25,
    head_height = 35,
    colorNames = listOf("white", "blue", "red"),
    colors = listOf("#FFFFFF", "#3C90E8", "#F00001")
)
