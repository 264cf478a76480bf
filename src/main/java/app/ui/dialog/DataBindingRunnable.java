/*
 * Runnable that opens the soft keyboard on the search input of a TextInputDialog; the binding is
 * cast to SearchBarBinding2, so the dialog must use that binding.
 */
package app.ui.dialog;

import app.dialog.popup.BaseBindingFragment;
import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.SearchBarBinding2;

/**
 * 为输入框弹出软键盘
 */
public final class DataBindingRunnable implements Runnable {
    public final TextInputDialog holder;

    public DataBindingRunnable(TextInputDialog textInputDialog) {
        this.holder = textInputDialog;
    }

    @Override
    public final void run() {
        AppContextHolder.showKeyboard(((SearchBarBinding2) this.holder.getDataBinding()).searchInput);
    }
}
