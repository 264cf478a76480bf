/*
 * Base binding that exposes the one RecyclerView of the vm_manager_tools_common layout; a subclass
 * finds that view and passes it to the constructor, which stores it for good.
 */
package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Binding of vm_manager_tools_common: the views its screen looks up. */
public abstract class MenuListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MenuListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
