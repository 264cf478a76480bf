/*
 * Branches on its Boolean. True opens the camera translation activity at once; false schedules a
 * CameraTranslateTask, built from the same activity, compat info and page name, to run 300 ms
 * later.
 */
package com.teldabex.tibetanlanguage.router

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import translate.CameraTranslateTask
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import common.home.entry.CompatInfo

/**
 * 跳去拍照翻译页面，否则延迟300毫秒后交给任务处理
 */
class ToCameraTransAction(private val activity: AppCompatActivity,
                          private val compat: CompatInfo?,
                          private val pageName: String) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            // A null compat passes a null position.
            CameraTranslateActivity.start(activity, TranslateLimitListener.getInstance(), compat?.position, pageName)
        } else {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            Handler().postDelayed(CameraTranslateTask(activity, compat, pageName), 300)
        }
    }
}
