/*
 * Popup that shows a one-line swipe hint, with wording chosen by isSingle at construction, and
 * shows it centered on screen with a preset animation.
 */
package app.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import app.dialog.popup.BindingPopup
import app.ui.binding.CropGuidePopupBinding
import com.teldabex.tibetanlanguage.R

class CropGuidePopup(
    context: Context,
    isSingle: Boolean
) : BindingPopup<CropGuidePopupBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_crop_page_guide, null),
    true
) {
    init {
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT

        // 根据是否单页选择提示文本
        val guideStr = if (isSingle)
            "左滑可添加新页面"
        else
            "左滑可查看下一条信息"

        // The !! throws if BindingPopup exposes no binding at this point.
        binding!!.guideText.text = guideStr
    }

    /**
     * 以预设动画在中央显示弹窗
     */
    override fun showCentered() {
        // The animation style is set before showAtLocation so it applies to this showing.
        animationStyle = R.style.PopupAnimation
        showAtLocation(contentView, Gravity.CENTER, 0, 0)
    }
}
