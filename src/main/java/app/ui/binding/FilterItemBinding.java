/*
 * Keeps a filter item's image, name and selected-state view as final fields set once by the
 * constructor from views a subclass finds by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of filter_item. */
public abstract class FilterItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameView;
    public final android.view.View selectedView;

    public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView nameView, android.view.View selectedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
        this.selectedView = selectedView;
    }
}
