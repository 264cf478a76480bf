package app.ui.module.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the dialog_ocr_progress layout: the OCR progress bar and its cancel button. */
public abstract class DialogOcrProgressBinding extends ViewDataBinding {
    public final android.widget.TextView btnCancel;
    public final android.widget.ProgressBar progressBar;

    public DialogOcrProgressBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnCancel, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
    }
}
