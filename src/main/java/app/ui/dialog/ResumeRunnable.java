/*
 * Runnable that raises the soft keyboard on the folder-name input of a CreateFolderDialog;
 * getBinding() is cast to SearchBarBinding4, so the dialog must use that binding.
 */
package app.ui.dialog;

import app.dialog.popup.BindingPopup;
import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.SearchBarBinding4;

/**
 * 为文件夹名称输入框弹出软键盘
 */
public final class ResumeRunnable implements Runnable {
    public final CreateFolderDialog holder;

    public ResumeRunnable(CreateFolderDialog createFolderDialog) {
        this.holder = createFolderDialog;
    }

    @Override
    public final void run() {
        AppContextHolder.showKeyboard(((SearchBarBinding4) this.holder.getBinding()).searchInput);
    }
}
