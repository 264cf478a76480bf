package app.ui.callback2

/**
 * Show, hide and reset actions for the translate page views.
 */
interface TranslateViewActions {
    fun hideTranslateOptions()
    fun showAfterTitle()
    fun hideViewLine()
    fun clearInput()
    fun updateTranslateBar()
    fun onPlayVoice()
    fun hideAfterTitle()
    fun showViewLine()
    fun resetState()
    fun showTranslateOp()
    fun hideTranslateOp()
}
