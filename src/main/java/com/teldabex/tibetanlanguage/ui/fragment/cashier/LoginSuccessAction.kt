package com.teldabex.tibetanlanguage.ui.fragment.cashier

import app.settings.AppPreferences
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
            // Cleared before purchasing so a repeated event cannot buy again. Retried as the retain
            // dialog started it, with isPage false.
            this.fragment.waitingForLogin = false
            val pkg = this.fragment.pendingPackage
            this.fragment.viewModel.startPay(pkg, false)
        } else {
            this.fragment.refreshPayment()
        }
    }
}
