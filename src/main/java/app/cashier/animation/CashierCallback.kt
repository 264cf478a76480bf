/*
 * Hooks for cashier pay, confirm, cancel, payment-choice and exit events.
 */
package app.cashier.animation

interface CashierCallback {
    fun onPayClicked()

    fun onConfirmClicked()

    fun onCancelClicked()

    fun onPaymentSelected()

    /**
     * 退出
     */
    fun exit()
}
