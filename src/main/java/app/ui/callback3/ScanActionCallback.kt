/*
 * Declares three hooks, onStart, onStop and onCancel, with no arguments or results.
 */
package app.ui.callback3

// 操作回调接口
 interface ScanActionCallback {
    fun onStart()
    fun onStop()
    fun onCancel()
}
