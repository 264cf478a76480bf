/*
 * Runs the wrapped lambda each time doNext is called on this PermissionCallback.
 */
package app.ui.callback

import com.hd.trans.utils.PermissionCallback

class PermissionRetryInvoker(private val action: () -> Unit) : PermissionCallback {
    override fun doNext() {
        action()
    }
}
