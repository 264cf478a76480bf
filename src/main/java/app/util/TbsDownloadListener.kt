/*
 * Relays QbSdk kernel download progress to an optional callback by posting runnables on the
 * handler held in a shared reference. When that reference is empty, nothing is posted.
 */
package app.util

import android.os.Handler
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import kotlin.jvm.internal.Ref
import com.common.log.Logger

class TbsDownloadListener(private val handlerRef: Ref.ObjectRef<Handler?>, private val callback: ((percent: Int) -> Unit)?) : TbsListener {

    override fun onDownloadFinish(p0: Int) {
        Logger.d("onDownloadFinish() called with: p0 = $p0")
    }

    override fun onDownloadProgress(p0: Int) {
        Logger.d("onDownloadProgress() called with: p0 = $p0")
        // At 100 or more with the core already initialized, a completion runnable is posted
        // instead of a percent.
        if (QbSdk.isTbsCoreInited() && p0 >= 100) {
            handlerRef.element?.post(SoDownloadCallback(callback))
        } else {
            // Otherwise the value is capped at 99, so 100 before core init posts 99. A value of 0
            // or less posts nothing.
            val percent = p0.coerceAtMost(99)
            if (percent > 0) {
                handlerRef.element?.post(IndexCallbackRunnable(callback, percent))
            }
        }
    }


    override fun onInstallFinish(p0: Int) {
        Logger.d("onInstallFinish() called with: p0 = $p0")
    }
}
