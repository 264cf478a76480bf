/*
 * Callback interface with three no-argument actions: clear, edit and cancel.
 */
package app.ui.dialog

interface ItemActionListener {
    fun clear()
    fun edit()
    fun cancel()
}
