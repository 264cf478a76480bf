/*
 * Shows the soft keyboard for the searchInput field of a CreateFolderDialog2's binding when run; a
 * binding that is not a SearchBarBinding4 makes the cast throw ClassCastException.
 */
package app.ui.dialog;

import app.dialog.popup.BindingPopup;
import app.ui.binding.SearchBarBinding4;
import app.ocr.viewmodel.AppContextHolder;

public final class NoPaymentCopyRunnable implements Runnable {
    public final CreateFolderDialog2 dialog;

    @Override
    public final void run() {
        AppContextHolder.showSoftInput(((SearchBarBinding4) dialog.getBinding()).searchInput);
    }

    public NoPaymentCopyRunnable(CreateFolderDialog2 createFolderDialog2) {
        this.dialog = createFolderDialog2;
    }
}
