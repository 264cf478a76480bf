/*
 * Abstract binding for function_manage_sortable_item. It holds the icon, name and delete views
 * plus the HomeMenu last given to setData, from which a subclass fills the views.
 */
package app.ui.binding;

import android.view.View;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of function_manage_sortable_item: the views its screen looks up. */
public abstract class SortableFunctionBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivDelete;

    public SortableFunctionBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName, ImageView ivDelete) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.ivDelete = ivDelete;
    }

    /**
     * Stays null until setData runs; getData hands back whatever was last passed, null included.
     */
    protected HomeMenu mData;

    public HomeMenu getData() {
        return mData;
    }

    /** Shows the menu's icon and name. */
    public abstract void setData(HomeMenu data);
}
