package feature.translate.text.ui.handler

/** The buttons of the text translation screen (activity_text_translate), bound by its binding. */
interface TextTranslateClickProxy {
    fun startTranslate()
    fun toggleFavorite()
    fun resetPlayButton()
    fun hideProgress()
    fun stopPlayback()
    fun onTranslateDone()
    fun onPlayStart()
    fun refreshHistory()
    fun onRecordClicked()
    fun onResultReady()
    fun openOriginalVoiceSettings()
    fun openTranslatedVoiceSettings()
    fun openTranslateRecord()
}
