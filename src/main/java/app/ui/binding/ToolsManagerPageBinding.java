/*
 * Holds a page's left and right text views and its RecyclerView, each set once at construction and
 * exposed as a public final field for the screen to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding of page_layout: the views its screen looks up. */
public abstract class ToolsManagerPageBinding extends ViewDataBinding {
    public final TextView tvLeft;
    public final TextView tvRight;
    public final RecyclerView recyclerView;

    /**
     * Stores the three views as given, with no null checks.
     */
    public ToolsManagerPageBinding(Object bindingComponent, View root, int localFieldCount, TextView tvLeft, TextView tvRight, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.recyclerView = recyclerView;
    }
}
