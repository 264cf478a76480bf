/*
 * Popup showing the number of corrections, which dismisses itself two seconds after construction.
 * During construction it also measures a width and height and passes them to the caller's
 * callbacks, before any show call.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.popup.BindingPopup
import app.ui.view.binding.FooterLayoutBinding
import com.teldabex.tibetanlanguage.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 纠正数量提示，显示2秒后自动关闭
 */
class CorrectingPop(
    context: AppCompatActivity,
    count: Int,
    widthX: (Int) -> Unit,
    heightX: (Int) -> Unit
) :
    BindingPopup<FooterLayoutBinding>(
        LayoutInflater.from(context).inflate(R.layout.pop_correcting, null),
        false
    ) {
    var activity: AppCompatActivity = context
    var onWidthMeasured: (Int) -> Unit = widthX
    var onHeightMeasured: (Int) -> Unit = heightX

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.currentVoicePlayView2.text = activity.getString(R.string.is_corrected, count)
        // The timer runs in the activity's lifecycleScope, so the timed dismiss is cancelled if
        // the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(2000)
            dismiss()
        }

        // This measures a freshly inflated copy of pop_correcting rather than the popup's bound
        // view. UNSPECIFIED specs give the layout's natural size without parent limits.
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_correcting, null)
        // 测量View的大小
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val width = view.measuredWidth
        val height = view.measuredHeight

        onWidthMeasured.invoke(width)
        onHeightMeasured.invoke(height)

    }

}
