package com.teldabex.tibetanlanguage.ui.view

/**
 * The length units of the measuring pages, in the order the unit picker lists them: the symbol
 * shown after a value (unit), its name (unitStr) and both together (des).
 */
enum class AreaUnit(val unit: String, val unitStr: String, val des: String) {
    MM("mm", "毫米", "毫米(mm)"),
    CM("cm", "厘米", "厘米(cm)"),
    M("m", "米", "米(m)"),
    KM("km", "千米", "千米(km)")
}
