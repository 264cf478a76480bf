/*
 * Shows a drag guide popup that sizes itself to its content and appears centred with a custom
 * animation.
 */
package app.ui.dialog

import com.teldabex.tibetanlanguage.R

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.dialog.popup.BindingPopup
import app.ui.binding.BaseItemBinding

/**
 * Popup guide for dragging images.
 */
class ImageDragGuidePopup(context: Context) : BindingPopup<BaseItemBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_image_drag_guide, null),
    true
) {
    init {
        // -2 is WRAP_CONTENT, so the popup takes the size of its inflated layout.
        width = -2
        height = -2
    }

    override fun showCentered() {
        animationStyle = R.style.Animation_CustomPopup
        showAtLocation(contentView, Gravity.CENTER, 0, 0)
    }
}
