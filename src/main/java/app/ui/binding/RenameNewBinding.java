/*
 * Declares the four views of a rename dialog: the name field, a clear icon, and the cancel and
 * confirm texts. A subclass sets these final fields once through the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of rename_new (RenameNewDialog). */
public abstract class RenameNewBinding extends ViewDataBinding {
    public final android.widget.EditText nameEdit;
    public final android.widget.ImageView clearButton;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView confirmButton;

    /**
     * View arguments must come in field order, because subclasses pass their mapped slots by
     * position.
     */
    protected RenameNewBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText nameEdit, android.widget.ImageView clearButton, android.widget.TextView cancelButton, android.widget.TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static RenameNewBinding bind(View view) {
        // The result type is inferred from this method's return type, so a view whose layout
        // yields a different binding class causes a ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
