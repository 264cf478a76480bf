package app.view.debounce

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.ocr.util.isViewVisible
import app.ocr.util.setVisible
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view helpers of app.ocr.util, for callers that reach them through an object.
 */
object ViewUtils {
    private var boundActivity = WeakReference<Activity>(null)
    private var application: Application? = null

    /** Keeps the activity in front (the one a screen binds on create and resume) and the application. */
    @JvmStatic
    fun bindActivity(activity: Activity, app: Application) {
        boundActivity = WeakReference(activity)
        application = app
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun isVisible(view: View): Boolean = view.isViewVisible()

    @JvmStatic
    fun hideKeyboard(view: View) = app.ocr.util.hideKeyboard(view)

    @JvmStatic
    fun enableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Bold or normal text. */
    @JvmStatic
    fun setTextStyle(view: TextView, bold: Boolean) {
        view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
