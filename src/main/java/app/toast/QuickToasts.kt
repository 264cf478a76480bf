package app.toast

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import com.teldabex.tibetanlanguage.utils.QuickToast

/**
 * The app-wide toast: one QuickToast on the application context, so a new message replaces the
 * one showing. BaseActivity hands it the context when the first screen is created.
 */
@SuppressLint("StaticFieldLeak")
object QuickToasts {
    private var toast: QuickToast? = null

    @JvmStatic
    fun init(context: Context) {
        if (toast == null) toast = QuickToast(context.applicationContext)
    }

    @JvmStatic
    fun show(text: String) {
        toast?.show(text)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        toast?.show(resId)
    }
}
