package app.ui.callback3

// 控制操作回调接口
 interface OcrActionCallback {
    fun share()
    /**
     * Starts the decryption; retry opens the file in another app; cancel leaves the page.
     */
    fun onPause2()
    fun save()
    fun onRetry()
    fun editName()
    fun onCancel()
}
