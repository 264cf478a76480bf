/*
 * Starts the QbSdk X5 environment and reports through an optional callback. It reports 100 at once
 * if the view is already initialized, -1 without network, 1 on start, and later values from the
 * listener and pre-init callback, which share one handler reference.
 */
package app.util

import android.os.Handler
import android.os.Looper
import app.ocr.viewmodel.AppContextHolder
import com.hd.rectificationlib.util.NetworkUtil
import com.tencent.smtt.sdk.QbSdk
import kotlin.jvm.internal.Ref

object TbsInitializer {
    /**
     * TBS View 初始化状态。true表示已经 View 初始化成功
     */
    @JvmField
    var viewInited: Boolean = false

    /**
     * [callback]: 不想进行进度回调可以把这个参数置为null
     */
    fun initX5(callback: ((percent: Int) -> Unit)?) {
        if (viewInited) {
            callback?.invoke(100)
            return
        }

        val handler = Ref.ObjectRef<Handler?>()
        // The main-thread handler is made only when there is a callback, so with null every later
        // post is skipped.
        handler.element = callback?.let { Handler(Looper.getMainLooper()) }

        if (!NetworkUtil.checkNet(AppContextHolder.application)) {
            callback?.invoke(-1)
            return
        }

        if (viewInited && !QbSdk.isTbsCoreInited()) {
            // View 已初始化但内核尚未就绪
            callback?.invoke(-1)
            return
        }

        callback?.invoke(1)

        // 在调用TBS初始化之前进行如下配置
        val map: MutableMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // These settings must be in place before initX5Environment runs further down.
        QbSdk.initTbsSettings(map)

        //非Wifi情况下允许下载内核
        QbSdk.setDownloadWithoutWifi(true)
        //屏蔽X5日志
        val tbsLogClient = SilentTbsLogClient(AppContextHolder.application)
        QbSdk.setTbsLogClient(tbsLogClient)

        QbSdk.setTbsListener(TbsDownloadListener(handlerRef = handler, callback = callback))

        QbSdk.initX5Environment(AppContextHolder.application, TbsPreInitCallback(handlerRef = handler, callback = callback))

        // After 60 seconds a SoLoaderCallback is posted with the same callback, whatever stage
        // init has reached.
        handler.element?.postDelayed(SoLoaderCallback(callback), 60 * 1000L)
    }


}
