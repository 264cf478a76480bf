package com.teldabex.tibetanlanguage.model.bean

/**
 * colorNames and colorValues are paired by index, so keep both lists the same length and order.
 */
object CETSpecInfo : SpecInfo(
        40,
        1,
        "英语四六级",
        pageInEngineSize = 33,
        pageInImageSize = 48,
        pageInWidth = 144,
        pageInHeight = 192,
        colorNames = arrayListOf("white", "blue", "red"),
        colorValues = arrayListOf("#FFFFFF", "#3C90E8", "#F00001")
)
