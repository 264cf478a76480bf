package com.teldabex.tibetanlanguage.model.bean

/** A function entry on the home and tools pages: its id, icon, name and the function it opens. */
data class HomeMenu(
    val id: Int,
    val icon: Int,
    val nameRes: Int,
    val des: String = "",
    val ocrType: RCOcrType? = null,
)
