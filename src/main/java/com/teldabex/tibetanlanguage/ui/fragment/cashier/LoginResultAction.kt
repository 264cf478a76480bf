package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.settings.AppPreferences
import lib.router.RouterService

internal class LoginResultAction(
    private val fragment: Cashier2Fragment
) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        // Unauthorized results do nothing. Authorized ones always close the activity, opening
        // login first if a virtual binding is needed.
        if (authorized) {
            if (AppPreferences.user.needBindVirtual()) {
                RouterService.build("/app/login")
                    .navigation(fragment.betterActivity)
            }
            this.fragment.betterActivity.finish()
        }
    }
}
