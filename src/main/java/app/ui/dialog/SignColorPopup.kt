/*
 * Offers three signature ink colours as tappable icons. Each tap logs a click, switches the
 * highlighted icon, and passes the parsed colour int to `colorCallback`, in that order.
 */
package app.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.popup.BindingPopup
import app.ui.binding.PopSignColorBinding
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.R

class SignColorPopup(context: AppCompatActivity) :
    BindingPopup<PopSignColorBinding>(LayoutInflater.from(context).inflate(R.layout.pop_sign_color, null), true) {

    /**
     * Receives a colour int parsed from a hex string. It is not called when no callback is set.
     */
    var colorCallback: ((Int) -> Unit)? = null

    init {
        setFocusable(false)
        // Touching outside the popup may dismiss it, unlike popups created as non-touchable.
        setOutsideTouchable(true)
        // Registers this popup as the layout's click handler, so taps on the icons reach
        // `onViewClick`.
        binding.setClick(this)
    }

    override fun onViewClick(v: View) {
        // Views other than the three colour icons fall through and do nothing.
        when (v) {
            binding.ivBlack -> {
                SensorsEventTracker.instance.trackClickDefaults(pageName = "创建签名页", contentType = "黑色")
                highlightColor(0)
                colorCallback?.invoke(Color.parseColor("#1E1F26"))
            }
            binding.ivRed -> {
                SensorsEventTracker.instance.trackClickDefaults(pageName = "创建签名页", contentType = "红色")
                highlightColor(1)
                colorCallback?.invoke(Color.parseColor("#F32C18"))
            }
            binding.ivBlue -> {
                SensorsEventTracker.instance.trackClickDefaults(pageName = "创建签名页", contentType = "蓝色")
                highlightColor(2)
                colorCallback?.invoke(Color.parseColor("#4F8DFF"))
            }
        }
    }

    /**
     * Index 0, 1 or 2 selects black, red or blue. Any other value shows all three icons
     * unselected.
     */
    fun highlightColor(index: Int) {
        binding.ivBlack.setImageResource(if (index == 0) R.drawable.ic_sign_black_selected else R.drawable.ic_sign_black)
        binding.ivRed.setImageResource(if (index == 1) R.drawable.ic_sign_red_selected else R.drawable.ic_sign_red)
        binding.ivBlue.setImageResource(if (index == 2) R.drawable.ic_sign_blue_selected else R.drawable.ic_sign_blue)
    }
}
