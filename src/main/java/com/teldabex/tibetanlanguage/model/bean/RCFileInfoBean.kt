package com.teldabex.tibetanlanguage.model.bean

/** One file of a merge task, by its download address. */
data class RCFileInfoBean(val url: String = "")
