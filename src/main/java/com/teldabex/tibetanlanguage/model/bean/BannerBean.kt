/*
 * Plain holder for one banner's image, title and subtitle; not Parcelable.
 */
package com.teldabex.tibetanlanguage.model.bean

data class BannerBean(
    val imageRes: Int,  // 图片资源ID
    val title: String,  // 主标题
    val subtitle: String // 副标题
)
