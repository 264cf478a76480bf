package com.teldabex.tibetanlanguage.model.bean

/** 图片的宽高（像素）。 */
data class RCImageSize(var width: Int = 0, var height: Int = 0)
