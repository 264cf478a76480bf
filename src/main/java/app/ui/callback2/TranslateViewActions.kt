package app.ui.callback2

/**
 * The photo translation camera's click actions (CameraTranslateActivity), bound to its views by
 * the binding.
 */
interface TranslateViewActions {
    fun swapLanguage()
    fun showAfterTitle()
    fun hideViewLine()
    fun showViewLineAfter()
    fun onPlayVoice()
    fun choosePhoto()
    fun showLanguageDialog()
    fun showSourceLanguageDialog()
    fun resetState()
    fun showTranslateOp()
    fun hideTranslateOp()
}
