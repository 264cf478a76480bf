package com.teldabex.tibetanlanguage.router

import fIULDXDhSraeS.zTxNNjJeoE.ePXtShAGfiVNpwq

object NavigateScanQRCode : (Boolean) -> Unit {
    /**
     * Needs no activity: navigation() is called without one, and p1 is ignored.
     */
    override fun invoke(p1: Boolean) {
        ePXtShAGfiVNpwq.mKmVOjuBcfMpUd("/app/scanQRCode")
            .navigation()
    }
}
