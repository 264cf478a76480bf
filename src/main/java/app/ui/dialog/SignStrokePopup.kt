/*
 * Popup with three stroke-width buttons for a signature page. Each tap logs an analytics event and
 * marks the chosen button through selectStroke. It then passes a width to strokeCallback: 10 for
 * small, 20 for medium and 30 for large.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ImageButtonsBinding
import app.util.SensorsEventTracker
import app.dialog.popup.BindingPopup
import com.teldabex.tibetanlanguage.R

class SignStrokePopup(context: AppCompatActivity) : BindingPopup<ImageButtonsBinding>(LayoutInflater.from(context).inflate(R.layout.pop_sign_stroke, null), true) {

    /**
     * Receives the chosen width. While it is null, taps only update the icons and log analytics.
     */
    var strokeCallback: Function1<Int, Unit>? = null

    init {
        // The popup does not take focus but is dismissed by a touch outside it.
        this.setFocusable(false)
        this.setOutsideTouchable(true)
        binding.setClick(this)
    }

    override fun onViewClick(view: View) {
        if (view == binding.firstImageView) {
            SensorsEventTracker.trackClickDefaults(page = "创建签名页", element_name = "小号")
            selectStroke(0)
            strokeCallback?.invoke(10)
            return
        }

        if (view == binding.secondImageView) {
            SensorsEventTracker.trackClickDefaults(page = "创建签名页", element_name = "中号")
            selectStroke(1)
            strokeCallback?.invoke(20)
            return
        }

        if (view == binding.thirdImageView) {
            SensorsEventTracker.trackClickDefaults(page = "创建签名页", element_name = "大号")
            selectStroke(2)
            // No return is needed here because this is the last branch.
            strokeCallback?.invoke(30)
        }
    }

    /**
     * An index of 0, 1 or 2 gives that button its selected icon and the other two their unselected
     * icons, so any other index shows all three as unselected.
     */
    fun selectStroke(i: Int) {
        binding.firstImageView.setImageResource(if (i == 0) R.mipmap.ic_stroke_small_s else R.mipmap.ic_stroke_small_n)
        binding.secondImageView.setImageResource(if (i == 1) R.mipmap.ic_stroke_middle_s else R.mipmap.ic_stroke_middle_n)
        binding.thirdImageView.setImageResource(if (i == 2) R.mipmap.ic_stroke_big_s else R.mipmap.ic_stroke_big_n)
    }
}
