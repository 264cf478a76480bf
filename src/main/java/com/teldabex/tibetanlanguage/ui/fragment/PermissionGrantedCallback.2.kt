package com.teldabex.tibetanlanguage.ui.fragment

internal class PermissionGrantedCallback(
    private val action: () -> Unit,
) : (Boolean) -> Unit {

    /**
     * The action runs whether or not the permission was granted.
     */
    override fun invoke(granted: Boolean) {
        action()
    }
}
