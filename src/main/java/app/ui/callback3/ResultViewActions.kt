/*
 * Callbacks a result screen exposes for capture, text display, naming, progress, saving and
 * copying.
 */
package app.ui.callback3

interface ResultViewActions {

    fun onPhotoTaken()

    fun showResultText()

    fun hideResultText()

    fun editName()

    fun showProgress3()

    fun saveResult()

    fun copyText()
}
