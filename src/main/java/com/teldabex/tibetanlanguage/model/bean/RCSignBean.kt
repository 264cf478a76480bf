package com.teldabex.tibetanlanguage.model.bean

/** 放在页面上的签名：签名图、它在页面上的尺寸和所在页面的尺寸。 */
data class RCSignBean(
    var id: String = "",
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var justPreview: Boolean = false,
    var isEdit: Boolean = false,
    var pageWidth: Int = 0,
    var pageHeight: Int = 0,
    var x: Float = 0f,
    var y: Float = 0f,
    var floatArray: FloatArray? = null,
    /** 签名在页面上的先后（保存前按它排序；未设置的排在前面）。 */
    var elf: Long? = null,
)
