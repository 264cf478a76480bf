/*
 * Abstract holder that exposes a single TextView, passed into the constructor, as the public final
 * field tvMenu.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_tools_menu_item: the views its screen looks up. */
public abstract class ItemToolsMenuItemBinding extends ViewDataBinding {
    public final TextView tvMenu;

    public ItemToolsMenuItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMenu) {
        super(bindingComponent, root, localFieldCount);
        this.tvMenu = tvMenu;
    }
}
