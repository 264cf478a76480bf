/*
 * Holds the four text views of the ui_dialog_confirm2 dialog (title, content, confirm and cancel)
 * as final fields, filled once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of ui_dialog_confirm2 (ConfirmDialog2). */
public abstract class ConfirmDialog2Binding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvConfirm;
    public final TextView tvCancel;

    /**
     * The subclass must pass its cast views in this argument order.
     */
    public ConfirmDialog2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            TextView tvTitle, TextView tvContent, TextView tvConfirm, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
    }
}
