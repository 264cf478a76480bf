package app.dialog.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.toast.DimenConverter
import com.garsalix.frame.R
import com.garsalix.frame.base.BetterBaseActivity

/**
 * A dialog fragment on the bound layout layoutId. The window takes its place, size, dimming and
 * cancel rules from the open members below; the back key goes to onBackPressed, which dismisses
 * the dialog when it returns true.
 */
abstract class BaseBindingFragment<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {

    lateinit var dataBinding: T
    val binding: T get() = dataBinding
    val mDataBinding: T get() = dataBinding

    val betterActivity: BetterBaseActivity
        get() = requireActivity() as BetterBaseActivity

    open fun getGravity(): Int = Gravity.CENTER

    /** The window width as a share of the screen width. */
    open fun getScaleWidth(): Float = 0.8f

    open fun getWindowWidth(): Int = (DimenConverter.screenWidth * getScaleWidth()).toInt()

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.5f

    open fun isCancelableOnOutside(): Boolean = true

    open fun isFullScreen(): Boolean = false

    /** false: neither the back key nor an outside tap closes the dialog. */
    open fun isDismissible(): Boolean = true

    /** The back key: true dismisses the dialog. */
    open fun onBackPressed(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseBindingDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        isCancelable = isDismissible()
        dialog.setCanceledOnTouchOutside(isDismissible() && isCancelableOnOutside())
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (onBackPressed() && isDismissible()) dismissAllowingStateLoss()
                true
            } else {
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(getGravity())
        window.setDimAmount(getDimAmount())
        if (isFullScreen()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.setLayout(getWindowWidth(), getWindowHeight())
        }
    }

    fun closeDialog() = dismissAllowingStateLoss()

    fun dismissDialog() = dismissAllowingStateLoss()

    open fun show(activity: androidx.fragment.app.FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)
}
