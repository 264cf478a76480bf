/*
 * Holds the one text view of a scale option row, assigned once in the constructor from the view a
 * subclass has looked up; the row declares no variables.
 */
package appkit.tibetan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_scale_option: one magnification choice. */
public abstract class ItemScaleOptionBinding extends ViewDataBinding {
    public final TextView textView;

    public ItemScaleOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
