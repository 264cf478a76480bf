/*
 * Single-method callback for reacting to a dialog being dismissed.
 */
package app.ui.dialog

interface DismissCallback {
    fun onDismiss()
}
