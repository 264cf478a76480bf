package com.teldabex.tibetanlanguage.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's route builder: each path is handed to ARouter, whose Postcard carries the extras and
 * navigates.
 */
object Router {
    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}
