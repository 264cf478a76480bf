/*
 * Stores the single TextView a subclass passes in, after forwarding localFieldCount to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final TextView textView;

    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
