package com.teldabex.tibetanlanguage.model.bean

/** 记录导出 PDF 的设置。 */
data class RCPdfConfig(
    var size: RCPdfSize = RCPdfSize.Auto,
    var direction: RCPdfDirection = RCPdfDirection.Auto,
    var mask: RCMask? = null,
    var haveAdMask: Boolean = true,
    var compressLevel: Int = 0,
    var compressSize: RCCompressSize = RCCompressSize(),
    var pdfPath: String = "",
    /** The password the exported PDF is locked with; empty: none. */
    var password: String = "",
)
