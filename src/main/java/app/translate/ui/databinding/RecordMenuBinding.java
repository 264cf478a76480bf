/*
 * Holds the list and close views of the record menu layout; the implementation passes them in once
 * its id mapping has found them.
 */
package app.translate.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of record_menu (RecordMenuDialog). */
public abstract class RecordMenuBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView closeView;

    protected RecordMenuBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView closeView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.closeView = closeView;
    }

    /**
     * The generic return of DataBindingUtil.bind is inferred as RecordMenuBinding, so a view bound
     * to another layout fails here with ClassCastException.
     */
    public static RecordMenuBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
