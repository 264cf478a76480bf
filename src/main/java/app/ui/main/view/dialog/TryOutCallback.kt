package app.ui.main.view.dialog

/** Clicks of the retain try-out dialog (RetainTryOutDialog), bound by RetainTryOutViews. */
interface TryOutCallback {
    fun confirmPay()
    fun close()
    fun payWithWechat()
    fun payWithAli()
}
