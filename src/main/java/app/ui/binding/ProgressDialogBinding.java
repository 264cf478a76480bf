/*
 * Holds the single progress bar of progress_dialog, set once by the constructor; callers update it
 * directly since nothing is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Binding of progress_dialog: the export progress bar. */
public abstract class ProgressDialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
