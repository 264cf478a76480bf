package app.dialog.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garsalix.frame.R

/**
 * A dialog on a bound view: the view is given inflated, its binding is taken with
 * DataBindingUtil.bind, and the dialog shows it on a transparent window. cancelable covers both
 * the back key and taps outside.
 */
open class BaseBindingDialog<T : ViewDataBinding>(context: Context, view: View, cancelable: Boolean) :
    Dialog(context, R.style.BaseBindingDialogStyle) {

    val binding: T = DataBindingUtil.bind(view)!!
    val mDataBinding: T get() = binding
    val dataBinding: T get() = binding

    init {
        setContentView(view)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnShowListener { onShow() }
    }

    /** Runs each time the dialog is shown. */
    open fun onShow() {}
}
