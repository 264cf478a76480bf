/*
 * On a login result, closes the cashier activity if authorized, first opening the login route when
 * the user still needs a virtual binding.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

internal class LoginResultAction(
    private val fragment: Cashier2Fragment
) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        if (authorized) {
            if (AppPreferences.user.needBindVirtual()) {
                Router.build("/app/login")
                    .navigation(fragment.betterActivity)
            }
            // Finish runs whether or not the route opened; an unauthorized result does nothing.
            this.fragment.betterActivity.finish()
        }
    }
}
