/*
 * Shows the soft keyboard for the etInput field of the given EditTextDialog's binding each time
 * run is called; the dialog is fixed at construction.
 */
package app.ui.dialog;

import app.ui.binding.OrderInfo;
import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.dialog.EditTextDialog;

public final class EditTextCopyRunnable implements Runnable {
    public final EditTextDialog dialog;

    @Override
    public final void run() {
        AppContextHolder.showSoftInput(this.dialog.getBinding().etInput);
    }

    public EditTextCopyRunnable(EditTextDialog editTextDialog) {
        this.dialog = editTextDialog;
    }
}
