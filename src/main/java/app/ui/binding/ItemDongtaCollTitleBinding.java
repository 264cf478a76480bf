/*
 * Keeps final references to the two TextViews of item_dongta_coll_title, tvTitle and tvManage,
 * assigned once from views a subclass has found; nothing else is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_dongta_coll_title: the views its screen looks up. */
public abstract class ItemDongtaCollTitleBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvManage;

    public ItemDongtaCollTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvManage) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvManage = tvManage;
    }
}
