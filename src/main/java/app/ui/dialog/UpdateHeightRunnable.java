/*
 * Shows the soft keyboard for the etInput field of the wrapped dialog's binding whenever this
 * runnable is run.
 */
package app.ui.dialog;

import com.teldabex.tibetanlanguage.ui.dialog.UpdateHeightDialog;

import app.dialog.popup.BindingPopup;
import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.OrderInfo;

public final class UpdateHeightRunnable implements Runnable {
    public final UpdateHeightDialog dialog;

    public UpdateHeightRunnable(UpdateHeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        BindingPopup dialog = this.dialog;
        // The binding must actually be an OrderInfo, otherwise this cast throws
        // ClassCastException.
        AppContextHolder.showKeyboard(((OrderInfo) dialog.getBinding()).etInput);
    }
}
