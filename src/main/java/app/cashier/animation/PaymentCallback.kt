/*
 * Hooks for a payment panel's show, hide, confirm, cancel, exit and refresh events.
 */
package app.cashier.animation

interface PaymentCallback {
    fun onShow()

    fun onHide()

    fun onConfirm()

    fun onCancel()

    /**
     * 退出
     */
    fun exit()

    fun onRefresh()
}
