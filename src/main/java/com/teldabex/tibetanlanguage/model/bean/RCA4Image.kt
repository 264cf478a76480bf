package com.teldabex.tibetanlanguage.model.bean

/** 证件排到 A4 纸上的图：带水印的和不带水印的。 */
data class RCA4Image(
    var imagePath: String = "",
    var imagePathNoMask: String = "",
    var mask: RCMask? = null,
    /** The ticket's recognised fields, and whether it was recognised. */
    var info: List<RCTicketInfo> = emptyList(),
    var isOcr: Boolean = false,
) {
    /** Whether the ticket carries a watermark (a mask is set). */
    fun hasWatermark(): Boolean = mask != null

    /** The fields as text, one "title:content" a line (copy and share). */
    val infoContent: String
        get() = info.joinToString("\n") { "${it.title}:${it.content}" }
}
