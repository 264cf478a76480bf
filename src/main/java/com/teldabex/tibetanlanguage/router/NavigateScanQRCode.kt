/*
 * Singleton Boolean callback that opens the QR scan route without any context.
 */
package com.teldabex.tibetanlanguage.router


object NavigateScanQRCode : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Router.build("/app/scanQRCode")
            .navigation()
    }
}
