/*
 * Builds a wrap-content popup showing the correction text, and at construction reports a layout
 * size through the two callbacks. Both callbacks fire synchronously inside `init`, before the
 * popup can be shown.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ui.binding.PopCorrectedBinding
import com.teldabex.tibetanlanguage.R

class SizeMeasurePopup(
    var context: AppCompatActivity,
    var widthX: (Int) -> Unit,
    var heightX: (Int) -> Unit
) : BindingPopup<PopCorrectedBinding>(LayoutInflater.from(context).inflate(R.layout.pop_corrected, null), true) {

    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvText.text = context.getString(R.string.correct_content)
        // Measure a detached copy of the layout and report its size
        val view = LayoutInflater.from(context).inflate(R.layout.pop_corrected, null)
        // Passing UNSPECIFIED for both dimensions lets the view take its natural size with no
        // bound.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        widthX.invoke(view.measuredWidth)
        heightX.invoke(view.measuredHeight)
    }

}
