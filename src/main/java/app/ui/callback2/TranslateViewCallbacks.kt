/*
 * Declares thirteen callbacks, none taking arguments or returning results, that an implementing
 * view must provide; nothing here fixes the order in which they are called.
 */
package app.ui.callback2

interface TranslateViewCallbacks {
    fun onRecordClicked()
    fun refreshHistory()
    fun startTranslate()
    fun showProgress()
    fun onTranslateStart()
    fun onTranslateDone()
    fun onTranslateError()
    fun resetPlayButton()
    fun hideProgress()
    fun stopPlayback()
    fun onPlayStart()
    fun onResultReady()
    fun clearInput()
}
