/*
 * Shows an AlertDialog with one text field pre-filled with the given content, raises the keyboard
 * once the field is posted, and on confirm hands the field's text to the listener. Callers use
 * newInstance, set the listener and show the dialog. The content and listener live only in the
 * instance, so a dialog the system recreates starts empty and without a listener.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.dialog.listeners.ShowKeyboardRunnable;

import com.hd.trans.R;

/** Edits a text (a record's original): the listener gets the new text when it is confirmed and not empty. */
public class EditorDlg extends DialogFragment {
    public interface OnInputChangedListener {
        void onInputChanged(String value);
    }

    public EditText inputView;
    private String content;
    private OnInputChangedListener listener;

    public static EditorDlg newInstance(String content) {
        EditorDlg dialog = new EditorDlg();
        dialog.content = content;
        return dialog;
    }

    public EditorDlg setOnInputChangedListener(OnInputChangedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inputView = new EditText(requireContext());
        inputView.setText(content);
        // Posted so that it runs after the field has been attached, not while the dialog is still
        // being built.
        inputView.post(new ShowKeyboardRunnable(this));
        // The cancel button has no handler; AlertDialog simply closes on it.
        return new AlertDialog.Builder(requireContext())
                .setView(inputView)
                .setNegativeButton(R.string.voice_cancel, null)
                .setPositiveButton(R.string.voice_confirm, (dialog, which) -> {
                    String value = inputView.getText().toString();
                    // Text that is only whitespace, such as "  ", is dropped, but a kept value is
                    // passed untrimmed, so " hi " arrives with its spaces.
                    if (listener != null && !TextUtils.isEmpty(value.trim())) {
                        listener.onInputChanged(value);
                    }
                })
                .create();
    }
}
