package app.module.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the pop_error_correction layout: the example link of the correction tip. */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final android.widget.TextView tvExample;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvExample) {
        super(bindingComponent, root, localFieldCount);
        this.tvExample = tvExample;
    }
}
