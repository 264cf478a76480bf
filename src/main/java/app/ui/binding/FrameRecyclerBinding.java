/*
 * Holds the history page's container, title bar, record list and empty-state text as final fields,
 * set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_picture_trans_history: the title bar, the record list and the delete bar. */
public abstract class FrameRecyclerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    /**
     * A HeaderBarView is a plain holder, not a binding, so the title bar's views are reached
     * through it and it has no data binding hooks of its own.
     */
    public final HeaderBarView layoutTitle;
    public final RecyclerView listView;
    public final TextView emptyText;

    protected FrameRecyclerBinding(DataBindingComponent component, View root, int localFieldCount,
            FrameLayout frameContainer, HeaderBarView layoutTitle, RecyclerView listView, TextView emptyText) {
        super(component, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.layoutTitle = layoutTitle;
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
