/*
 * Keeps the title text view of a section title row, which the subclass finds by id and hands to
 * the constructor.
 */
package app.ui.binding;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of a section title row. */
public abstract class DividerNumberBinding extends ViewDataBinding {
    public final TextView titleView;

    public DividerNumberBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
