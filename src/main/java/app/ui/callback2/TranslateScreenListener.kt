package app.ui.callback2

/**
 * Callbacks of the web translation screens (WebTranslateFragment, WebTransActivity), bound to
 * their buttons. Each screen implements the ones it has; the others do nothing (the loading pair has no default, the
 * activities' base already has it).
 */
interface TranslateScreenListener {
    fun startTranslate() {}

    /**
     * 停止播放
     */
    fun stopPlaying() {}

    /**
     * 保存记录
     */
    fun saveRecord() {}

    /**
     * 显示结果视图
     */
    fun showResult() {}

    fun showTranslateDetail() {}

    /**
     * 清空输入框
     */
    fun clearInput() {}

    /**
     * 切换语言操作
     */
    fun switchLanguage() {}

    /**
     * 切换语言 更新UI视图
     */
    fun updateLanguage() {}

    /**
     * 无结果视图
     */
    fun showEmpty() {}

    fun hideLoading()

    /**
     * 加载中视图
     */
    fun showLoading()

    fun collectRecord() {}

    fun shareResult() {}

    fun copyResult() {}

    fun openSourceDialog() {}

    fun openTargetDialog() {}

    fun animateSwap() {}

    fun openFullScreen() {}

    fun closePage() {}

    fun openHistory() {}
}
