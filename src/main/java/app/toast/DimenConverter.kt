package app.toast

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Screen sizes and dp/px conversion from the display's metrics, and the transparent status bar
 * the full-screen pages ask for.
 */
object DimenConverter {
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    val statusBarHeight: Int
        get() {
            val res = Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    /** dp to px. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPixels(dp: Float): Float = dpToPx(dp)

    /** px to dp. */
    @JvmStatic
    fun toDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

    /**
     * Lays the page under a transparent status bar; lightBar asks for dark status-bar icons.
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBarTransparent(activity: Activity, lightBar: Boolean = true) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (lightBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    @JvmOverloads
    fun setWindowType(activity: Activity, lightBar: Boolean = true) = setStatusBarTransparent(activity, lightBar)

    @JvmStatic
    @JvmOverloads
    fun initToast(activity: Activity, lightBar: Boolean = true) = setStatusBarTransparent(activity, lightBar)
}
