/*
 * Keeps two final view references, set once through the protected constructor; the class adds no
 * variables or listeners of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of search_history (SearchHistoryVm): a stored search and its delete button. */
public abstract class SearchHistoryBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView ivDelete;

    /**
     * localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
     */
    protected SearchHistoryBinding(Object component, View root, int localFieldCount, TextView title, ImageView ivDelete) {
        super(component, root, localFieldCount);
        this.title = title;
        this.ivDelete = ivDelete;
    }
}
