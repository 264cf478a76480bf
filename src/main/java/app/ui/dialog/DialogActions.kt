/*
 * Declares the skip, confirm, retry and close callbacks a dialog drives.
 */
package app.ui.dialog

interface DialogActions {
    fun onSkip()

    fun onConfirm()

    fun onRetry()

    fun close()
}
