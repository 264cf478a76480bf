package com.teldabex.tibetanlanguage.model.bean

import com.teldabex.tibetanlanguage.R

/** One question of the help page; toolbar heads a group of questions. */
data class RCFaqBean(
    val toolbar: String = "",
    val title: String,
    val content: String,
    val icon: Int = R.mipmap.icon_arrow_down,
)
