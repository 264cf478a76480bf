/*
 * Stores the QbSdk init outcome in TbsInitializer.viewInited, so that a later initX5 call answers
 * 100 after success or runs again after failure. It then posts a CallbackRunnable on the shared
 * handler.
 */
package app.util

import android.os.Handler
import com.tencent.smtt.sdk.QbSdk
import kotlin.jvm.internal.Ref
import com.common.log.Logger

class TbsPreInitCallback(private val handlerRef: Ref.ObjectRef<Handler?>, private val callback: ((percent: Int) -> Unit)?) : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        Logger.d("onCoreInitFinished() called")
    }

    override fun onViewInitFinished(p0: Boolean) {
        // x5內核初始化完成的回调，为true表示x5内核加载成功
        Logger.d("onViewInitFinished() called with: p0 = $p0")
        TbsInitializer.viewInited = p0
        handlerRef.element?.post(CallbackRunnable(callback = callback, success = p0, handlerRef = handlerRef))
    }
}
