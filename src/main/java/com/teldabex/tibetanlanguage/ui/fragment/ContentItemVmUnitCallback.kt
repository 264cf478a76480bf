/*
 * Singleton object, so every caller shares one instance, and invoking it has no effect.
 */
package com.teldabex.tibetanlanguage.ui.fragment

// 默认的空回调
object ContentItemVmUnitCallback : () -> Unit {
    override fun invoke() {
    }

}
