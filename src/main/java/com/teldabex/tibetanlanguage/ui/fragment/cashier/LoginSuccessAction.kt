package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.PackageRetainForever
import com.teldabex.tibetanlanguage.model.bean.RCEvent

internal class LoginSuccessAction(
    private val fragment: Cashier2Fragment
) : (RCEvent.LoginSuccess) -> Unit {
    override fun invoke(event: RCEvent.LoginSuccess) {
        // Real VIPs need no purchase, so the cashier closes at once.
        if (AppPreferences.user.isRealVip()) {
            this.fragment.betterActivity.finish()
            return
        }
        if (this.fragment.waitingForLogin) {
            // Cleared before purchasing so a repeated event cannot buy again. The second argument
            // is false only for PackageRetainForever.
            this.fragment.waitingForLogin = false
            val pkg = this.fragment.pendingPackage
            this.fragment.viewModel.startPay(pkg, pkg != PackageRetainForever)
        } else {
            this.fragment.refreshPayment()
        }
    }
}
