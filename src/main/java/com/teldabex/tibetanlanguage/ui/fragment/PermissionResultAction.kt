package com.teldabex.tibetanlanguage.ui.fragment

/**
 * Wraps a plain callback as a permission-result handler and ignores the result flag.
 */
class PermissionResultAction(private val callback: () -> Unit) : (Boolean) -> Unit {
    // The callback runs whether or not the permission was granted
    override fun invoke(granted: Boolean) {
        callback()
    }
}
