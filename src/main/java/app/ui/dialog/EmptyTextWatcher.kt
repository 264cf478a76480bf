/*
 * Text watcher for a create-folder dialog that ties the label's state to the input. When the text
 * trims to empty, it disables the dialog binding's labelText and fades it to 60% alpha; otherwise
 * it re-enables it at full opacity.
 */
package app.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SearchBarBinding4

class EmptyTextWatcher(val createFolderDialog: CreateFolderDialog) : TextWatcher {
    /**
     * Only afterTextChanged reacts; the other two callbacks are left empty.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Grey out and disable the label while the input is blank
        if (editable.toString().trim().isEmpty()) {
            (this.createFolderDialog.binding as SearchBarBinding4).labelText.setEnabled(false)
            (this.createFolderDialog.binding as SearchBarBinding4).labelText.setAlpha(0.6f)
            // Returning here stops the enabled branch below from undoing the blank state; for
            // example "  " trims to empty and leaves labelText at alpha 0.6.
            return
        }
        (this.createFolderDialog.binding as SearchBarBinding4).labelText.setEnabled(true)
        (this.createFolderDialog.binding as SearchBarBinding4).labelText.setAlpha(1.0f)
    }
}
