/*
 * Base binding for the input dialog: a title, an input field with a unit label, a unit picker with
 * its arrow, and cancel and confirm buttons. Subclasses find these seven views and pass them in
 * once, into final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_input_area. */
public abstract class OrderInfo extends ViewDataBinding {
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etInput;
    public final android.widget.TextView tvUnit;
    /**
     * Typed as a plain View, so any kind of view can serve as the unit picker.
     */
    public final android.view.View btnSelectUnit;
    public final android.widget.ImageView ivArrow;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvSure;

    public OrderInfo(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.EditText etInput,
            android.widget.TextView tvUnit,
            android.view.View btnSelectUnit,
            android.widget.ImageView ivArrow,
            android.widget.TextView tvCancel,
            android.widget.TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.etInput = etInput;
        this.tvUnit = tvUnit;
        this.btnSelectUnit = btnSelectUnit;
        this.ivArrow = ivArrow;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
}
