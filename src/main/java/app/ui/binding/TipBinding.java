/*
 * Abstract holder for the loading dialog's progress bar and tip text, both passed in once by the
 * constructor and final afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_make_id_photo_loading (TipDialog): a progress ring and the tip text. */
public abstract class TipBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView tipText;

    /**
     * Protected, so only a subclass can create it.
     */
    protected TipBinding(Object component, View root, int localFieldCount, ProgressBar progressBar, AppCompatTextView tipText) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.tipText = tipText;
    }
}
