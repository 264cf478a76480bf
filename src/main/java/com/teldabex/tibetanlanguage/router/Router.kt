package com.teldabex.tibetanlanguage.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route builder: a Postcard for a path, from ARouter. The names are the callers' own; all of
 * them build the same Postcard.
 */
object Router {
    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    @JvmStatic
    fun buildRoute(path: String): Postcard = build(path)

    @JvmStatic
    fun buildPath(path: String): Postcard = build(path)

    @JvmStatic
    fun buildNamed(path: String): Postcard = build(path)

    @JvmStatic
    fun buildFor(path: String): Postcard = build(path)

    @JvmStatic
    fun route(path: String): Postcard = build(path)
}
