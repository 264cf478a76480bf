/*
 * A focusable popup of fixed width that closes on outside touches; its example view closes it and
 * then calls onDismiss. Construction inflates a separate copy of the layout, measures it without
 * constraints and passes its width and height to the two callbacks, which therefore run before the
 * constructor returns.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ocr.util.setOnSingleClick
import app.module.main.databinding.SingleTextBinding
import com.teldabex.tibetanlanguage.R

class ErrorCorrectionTipPop(
    private val context: AppCompatActivity,
    widthX: (Int) -> Unit,
    heightX: (Int) -> Unit
) : BindingPopup<SingleTextBinding>(LayoutInflater.from(context).inflate(R.layout.pop_error_correction, null), true) {

    /** 点击示例回调 */
    var onDismiss: (() -> Unit)? = null

    private val onWidthMeasured: (Int) -> Unit = widthX
    private val onHeightMeasured: (Int) -> Unit = heightX

    init {
        // 设置PopupWindow属性
        width = context.resources.getDimensionPixelSize(R.dimen.x160)
        isFocusable = true
        isOutsideTouchable = true

        // 设置点击事件
        binding.tvExample.setOnSingleClick {
            dismiss()

            onDismiss?.invoke()
        }

        // 测量视图尺寸
        val measureView = LayoutInflater.from(context).inflate(R.layout.pop_error_correction, null)
        // The measured width is the content's natural width, which can differ from the fixed popup
        // width set above.
        measureView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        onWidthMeasured.invoke(measureView.measuredWidth)
        onHeightMeasured.invoke(measureView.measuredHeight)
    }
}
