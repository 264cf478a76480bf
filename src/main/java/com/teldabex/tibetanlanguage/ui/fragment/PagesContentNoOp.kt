/*
 * Shared () -> Unit callback whose invocation does nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

/** 默认的空操作回调。*/
internal object PagesContentNoOp : () -> Unit {
    override fun invoke() {
    }
}
