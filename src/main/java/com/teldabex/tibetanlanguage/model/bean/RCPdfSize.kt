package com.teldabex.tibetanlanguage.model.bean

/** PDF 页面尺寸（PostScript 点，1/72 英寸）；Auto 取图片本身的尺寸。 */
enum class RCPdfSize(var width: Int, var height: Int) {
    Auto(0, 0),
    A3(842, 1191),
    A4(595, 842),
    A5(420, 595),
    B4(709, 1001),
    B5(499, 709);
}
