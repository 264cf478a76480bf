package app.ui.callback2

/**
 * Callbacks for a translate screen. hideLoading is the counterpart of showLoading.
 */
interface TranslateScreenListener {
    fun startTranslate()

    /**
     * 停止播放
     */
    fun stopPlaying()

    /**
     * 保存记录
     */
    fun saveRecord()

    /**
     * 显示结果视图
     */
    fun showResult()

    fun showTranslateDetail()

    /**
     * 清空输入框
     */
    fun clearInput()

    /**
     * 切换语言操作
     */
    fun switchLanguage()

    /**
     * 切换语言 更新UI视图
     */
    fun updateLanguage()

    /**
     * 无结果视图
     */
    fun showEmpty()

    fun hideLoading()

    /**
     * 加载中视图
     */
    fun showLoading()
}
