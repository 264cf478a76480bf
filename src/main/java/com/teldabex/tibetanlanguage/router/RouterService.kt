package com.teldabex.tibetanlanguage.router

import com.alibaba.android.arouter.facade.Postcard

/**
 * The route service as the callers reach it: RouterService.Router is the route builder, and
 * RouterService builds the same Postcards itself.
 */
object RouterService {
    @JvmField
    val Router: com.teldabex.tibetanlanguage.router.Router = com.teldabex.tibetanlanguage.router.Router

    @JvmField
    val instance: RouterService = this

    @JvmStatic
    fun build(path: String): Postcard = Router.build(path)

    @JvmStatic
    fun buildRoute(path: String): Postcard = Router.build(path)

    @JvmStatic
    fun open(path: String): Postcard = Router.build(path)
}
