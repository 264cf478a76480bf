/*
 * Runnable that gives the editor dialog's input view focus and opens the soft keyboard for it.
 */
package app.dialog.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hd.trans.framework.dialog.EditorDlg;

/**
 * 显示键盘Runnable
 * 让输入控件获取焦点并显示软键盘
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final EditorDlg editorDialog;

    public ShowKeyboardRunnable(EditorDlg editorDialog) {
        this.editorDialog = editorDialog;
    }

    @Override
    public final void run() {
        View inputView = editorDialog.inputView;
        // The service is looked up by its string name, the value of Context.INPUT_METHOD_SERVICE;
        // if it is unavailable, nothing happens, not even the focus request.
        InputMethodManager inputMethodManager = (InputMethodManager) inputView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputView.requestFocus();
            // Flags 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
            inputMethodManager.showSoftInput(inputView, 0);
        }
    }
}
