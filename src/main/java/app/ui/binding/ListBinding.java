/*
 * Abstract data binding for a layout whose only exposed view is a RecyclerView, kept as a public
 * final field that is set once at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super( bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

    }

}
