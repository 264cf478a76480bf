/*
 * Popup that shows initialSize in the crop_width string and, while being constructed, reports a
 * measured width and height through the two callbacks.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ui.binding.SizePopupBinding
import com.teldabex.tibetanlanguage.R

/**
 * 显示数值的弹窗，并通过回调返回弹窗内容测量出的宽高
 */
class SizeMeasuringPopup(
    var context: AppCompatActivity,
    initialSize: Int,
    var widthX: (Int) -> Unit,
    var heightX: (Int) -> Unit
) : BindingPopup<SizePopupBinding>(
    LayoutInflater.from(context)
        .inflate(R.layout.pop_corrected, null),
    true
) {
    init {
        // 默认包裹内容
        width = LayoutParams.WRAP_CONTENT

        // 默认设置文本
        binding!!.sizeText.text = context.getString(R.string.crop_width, initialSize)

        // A fresh inflation of the same layout is measured with unspecified specs, giving its
        // unconstrained natural size.
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_corrected, null)
        // 测量弹窗内容的尺寸
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // 通过回调返回测量出的宽和高
        widthX(contentView.measuredWidth)
        // Both callbacks run synchronously in the constructor, before the popup is shown.
        heightX(contentView.measuredHeight)
    }
}
