/*
 * Shows a centered toast built from an inflated layout, and exposes that layout's tv_text view to
 * callers. Each show call cancels the previous toast and drops anything pending on the main-thread
 * handler. It then wraps the same content view in a new Toast, runs the caller's lambda, and posts
 * the display to the main looper.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garsalix.frame.R

@SuppressLint("WrongConstant")
class QuickToast2(context: Context) {
    private var context: Context
    /**
     * Passed directly as the toast's duration.
     */
    private var duration:Int=1000
    private val handler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null
    private var contentView: View
    var textView: TextView
    @SuppressLint("InflateParams")
    fun show(text: () -> Unit){
        toast?.cancel()
        // A null token removes every pending callback and message, so a show queued by an earlier
        // call cannot appear after this one.
        handler.removeCallbacksAndMessages(null)
        toast = Toast(context)
        toast!!.also {
            it.view = contentView
            // The lambda runs after the view is attached and before the show is posted, so changes
            // it makes to textView appear in this toast.
            text.invoke()
            it.setGravity(Gravity.CENTER, 0, 0)
            it.duration = duration
            handler.post(ShowToastRunnable(it))
        }
    }




    init {
        this.context = context
        contentView = LayoutInflater.from(context).inflate(R.layout.better_quick_toast, null)
        // The !! throws at construction if the layout has no tv_text view.
        textView =  contentView.findViewById<TextView>(R.id.tv_text)!!
    }
}
