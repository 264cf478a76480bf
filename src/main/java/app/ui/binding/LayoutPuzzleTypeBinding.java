/*
 * Abstract holder exposing one RecyclerView, passed into the constructor, as the public final
 * field rvModes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout_puzzle_type: the row of puzzle layouts. */
public abstract class LayoutPuzzleTypeBinding extends ViewDataBinding {
    public final RecyclerView rvModes;

    public LayoutPuzzleTypeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvModes) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.rvModes = rvModes;
    }
}
