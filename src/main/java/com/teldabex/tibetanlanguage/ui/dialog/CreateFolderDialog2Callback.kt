/*
 * When confirmed, hides the keyboard for the dialog's search input and dismisses the dialog; a
 * decline does nothing.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import app.ui.dialog.CreateFolderDialog2
import app.ocr.viewmodel.AppContextHolder

class CreateFolderDialog2Callback(private val caller: CreateFolderDialog2): (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            AppContextHolder.hideKeyboard(caller.binding.searchInput)
            caller.dismiss()
        }
    }
}
