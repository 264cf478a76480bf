package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the space row: one view whose height a holder may set. */
public abstract class SpaceBinding extends ViewDataBinding {
    public final View space;

    public SpaceBinding(Object bindingComponent, View root, int localFieldCount, View space) {
        super(bindingComponent, root, localFieldCount);
        this.space = space;
    }
}
