/*
 * Callback interface with two no-argument actions, cancel and confirm.
 */
package app.ui.dialog

interface ActionCallback2 {
    fun onCancel()

    fun onConfirm()
}
