package app.ui.dialog;

import app.ui.binding.OrderInfo;
import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.dialog.EditTextDialog;

/**
 * Opens the soft keyboard on the dialog's input view.
 */
public final class EditTextCopyRunnable implements Runnable {
    public final EditTextDialog this$0;

    @Override
    public final void run() {
        // The dialog's binding must be an OrderInfo, or this cast throws ClassCastException.
        AppContextHolder.showSoftInput(this.this$0.getBinding().etInput);
    }

    public EditTextCopyRunnable(EditTextDialog editTextDialog) {
        this.this$0 = editTextDialog;
    }
}
