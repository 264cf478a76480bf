/*
 * Posted completion step: clears the shared handler reference, then passes 100 to the callback on
 * success, otherwise -1.
 */
package app.util

import android.os.Handler
import kotlin.jvm.internal.Ref

class CallbackRunnable(
    private val handlerRef: Ref.ObjectRef<Handler?>,
    private val callback: ((progress: Int) -> Unit)?,
    private val success: Boolean
) : Runnable {
    override fun run() {
        handlerRef.element = null
        callback?.invoke(if (success) 100 else -1)
    }

}
