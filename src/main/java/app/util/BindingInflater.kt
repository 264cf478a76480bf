package app.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Data binding's entry points as the views and pages call them.
 */
object BindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> bind(view: View): T? = DataBindingUtil.bind(view)

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /** Sets the bound layout as the activity's content. */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(activity: Activity, layoutId: Int): T = DataBindingUtil.setContentView(activity, layoutId)
}
