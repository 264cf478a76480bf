package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ItemActionListener;

/** Binding of layout_clear_watermark: edit, clear and cancel rows of the watermark sheet. */
public abstract class ClearWatermarkBinding extends ViewDataBinding {
    public final TextView editText;
    public final TextView clearText;
    public final TextView cancelText;

    public ClearWatermarkBinding(Object bindingComponent, View root, int localFieldCount, TextView editText,
            TextView clearText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.clearText = clearText;
        this.cancelText = cancelText;
    }

    /** The rows' taps go to this listener. */
    public abstract void setViewModel(ItemActionListener viewModel);
}
