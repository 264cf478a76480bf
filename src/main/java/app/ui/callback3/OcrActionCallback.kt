package app.ui.callback3

// 控制操作回调接口
 interface OcrActionCallback {
    fun onStart()
    /**
     * Pause and resume come in a pair; retry is separate from stop and cancel.
     */
    fun onPause2()
    fun onResume2()
    fun onRetry()
    fun onStop()
    fun onCancel()
}
