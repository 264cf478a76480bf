package com.teldabex.tibetanlanguage.utils

/** The ad channels an install can be attributed to (the ocpc source the account flow stores). */
enum class UtmSourceValues {
    TouTiao, DouYin, KuaiShou
}
