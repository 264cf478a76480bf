package app.toast

import android.widget.Toast

/** Shows the toast when the main looper runs it. */
class ShowToastRunnable(private val toast: Toast) : Runnable {
    override fun run() = toast.show()
}
