/*
 * Contract for a language-selection dialog's setup, switching, saving, refreshing and upload
 * steps; it sets no call order.
 */
package app.ui.callback3

interface LanguageDialogActions {

    fun setupToolbar()

    fun onSwitchClicked()

    fun saveLanguageChoice()

    fun dismissDialog()

    fun refreshList()

    fun bindLanguageViews()

    fun upload()

    fun showLanguageDialog()
}
