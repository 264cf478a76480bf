/*
 * Adapts a no-argument action to a Boolean callback, discarding the flag and always running the
 * action.
 */
package com.teldabex.tibetanlanguage.ui.fragment

internal class PermissionGrantedCallback(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback()
    }
}
