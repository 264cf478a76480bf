/*
 * Declares a menu item's add icon, icon, container and name as final fields. It also declares the
 * HomeMenu that a subclass stores when setHomeMenu shows it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

/** Binding of page_function_manager2_item_common: a function's icon and name, and its add icon. */
public abstract class HomeMenuBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView title;

    /**
     * Protected so the subclass can keep the last menu passed to setHomeMenu; it is null until
     * then.
     */
    protected HomeMenu mHomeMenu;

    /**
     * The views arrive in this order and are never reassigned.
     */
    public HomeMenuBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivAdd,
            AppCompatImageView icon, LinearLayout container, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    /** Shows the menu's icon and name. */
    public abstract void setHomeMenu(HomeMenu homeMenu);
}
