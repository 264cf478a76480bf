/*
 * Declares the confirm and cancel callbacks a dialog can report.
 */
package app.ui.dialog

interface ConfirmCallback {
    open fun onConfirm()
    open fun onCancel()
}
