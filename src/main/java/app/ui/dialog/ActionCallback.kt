/*
 * Declares three callbacks a dialog can report: confirm, close and cancel.
 */
package app.ui.dialog

interface ActionCallback {
    open fun onConfirm()
    open fun close()
    open fun onCancel()
}
