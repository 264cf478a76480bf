package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the tips row, which binds no view of its own. */
public abstract class ItemBinding extends ViewDataBinding {
    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
