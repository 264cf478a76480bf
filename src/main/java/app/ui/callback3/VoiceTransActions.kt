package app.ui.callback3

/**
 * Clicks of the voice translation page (VoiceTransFragment), bound by TransFragmentBinding: the
 * two record keys, the two language labels, the voice settings, the swap and the back button.
 */
interface VoiceTransActions {
    fun onLeftRecordKey()
    fun onRightRecordKey()
    fun onSourceLanguageClick()
    fun onTargetLanguageClick()
    fun onVoiceSettingClick()
    fun swapLanguages()
    fun close()
}
