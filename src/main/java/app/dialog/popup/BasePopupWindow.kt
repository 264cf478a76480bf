package app.dialog.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.toast.DimenConverter

/**
 * A focusable popup around a view, on a transparent background. onDismiss runs when it closes.
 */
open class BasePopupWindow(view: View) :
    PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /** The popup's width as a share of the screen width. */
    fun setSizePercent(percent: Float) {
        width = (DimenConverter.screenWidth * percent).toInt()
    }

    open fun onDismiss() {}
}

/** Tells the popup it has closed. */
class DismissListener(private val popup: BasePopupWindow) : PopupWindow.OnDismissListener {
    override fun onDismiss() = popup.onDismiss()
}

/** Keeps a touch outside the popup from closing it. */
class TouchInterceptor(private val popup: BasePopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean = event.action == MotionEvent.ACTION_OUTSIDE
}
