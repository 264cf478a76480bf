/*
 * Popup window built around an existing view whose data binding it takes at construction. It
 * registers a dismiss listener, and adds a touch interceptor only when outside taps should not
 * dismiss it. Clicks go through onClick, which gates them on AppContextHolder.canClick and reports
 * each one to the analytics helper.
 */
package app.dialog.popup

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ocr.viewmodel.AppContextHolder
import app.util.BindingInflater
import com.garsalix.frame.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@SuppressLint("ClickableViewAccessibility")
open class BindingPopup<T : ViewDataBinding>(view: View, outSideDismiss: Boolean) :
    BasePopupWindow(view) , View.OnClickListener {

    var binding:T

    /** The binding, as the popups read it. */
    protected var mDataBinding: T
        get() = binding
        set(value) { binding = value }
     /**
      * Does nothing by default. It is reached only through onClick, and only when canClick returns
      * true.
      */
     open fun onViewClick(v: View) {}

    private var horizontalOffset: Int = DEFAULT_VALUE
    private var verticalOffset: Int = DEFAULT_VALUE

    init {
        // The !! throws during construction when BindingInflater.bind returns null for the view.
        binding = BindingInflater.bind(view)!!
        setOnDismissListener(DismissListener(this))
        if (!outSideDismiss) {
            setTouchInterceptor(TouchInterceptor(this))
        }
    }

     @SensorsDataInstrumented
     override fun onClick(v: View) {
        // Only the forwarding is gated. The tracking call below runs for every click, allowed or
        // not.
        if (AppContextHolder.canClick()) {
            onViewClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


     open fun showCentered() {
        setSizePercent(0.6f)
        setSizePercent(0.6f)
        animationStyle = R.style.CenterAnimStyle
        // Nothing in this class assigns the offsets, so both stay 0 and the popup sits exactly at
        // the center.
        showAtLocation(
           contentView,
            Gravity.CENTER,
            horizontalOffset,
            verticalOffset
        )
    }

    companion object {
        //  默认停靠Popup 左上角的位置为O
        private const val DEFAULT_VALUE = 0
    }


}
