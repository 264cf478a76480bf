package com.teldabex.tibetanlanguage.ui.fragment

/**
 * 弹出框水平偏移量设置器，用于设置 [OCRResultPreViewFragment.popupOffsetX] 的值。
 * 实现 [Function1] 接口，接收一个 [Int] 类型的参数（水平偏移量），并将其赋值给 [OCRResultPreViewFragment.popupOffsetX]。
 *
 * @param fragment 识别结果预览页面 Fragment 实例，用于设置弹出框的水平偏移量。
 */
class PopupOffsetXSetter(
    private val fragment: OCRResultPreViewFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {

        // Only stores the offset; a popup that is already showing is not moved.
        fragment.popupOffsetX = p1
    }
}
