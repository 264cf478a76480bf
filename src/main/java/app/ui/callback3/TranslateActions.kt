/*
 * Operations a translation screen provides, from view and language setup through input handling to
 * starting a translation; no order is enforced here.
 */
package app.ui.callback3

interface TranslateActions {

    fun initViews()

    fun loadLanguages()

    fun loadData()

    fun clearInput()

    fun refreshRecords2()

    fun swapLanguages()

    fun showLoading()

    fun hideKeyboard()

    fun updateTranslateState()

    fun bindViews()

    fun startTranslate()

    fun resetInput()
}
