/*
 * Fixed set of PDF menu entries, each pairing a drawable id and title with a mutable isSelect flag
 * shared by every user of that constant.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.R

enum class PdfMenu(val icon:Int,val title:String,var isSelect:Boolean = false) {
    PdfAddWater(R.drawable.ic_add_water,"添加水印"),
    PdfSecret(R.drawable.ic_pdf_secret,"PDF加密",),
    PdfSign(R.drawable.icon_tool_sign,"PDF签名",),
    PdfCompress(R.drawable.ic_pdf_compress,"PDF压缩",),
    PdfFixDirection(R.drawable.ic_pdf_margin,"PDF调方向",),
    PdfFixSize(R.drawable.ic_pdf_resize,"PDF调尺寸",),
}
