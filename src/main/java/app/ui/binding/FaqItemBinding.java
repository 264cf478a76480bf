/*
 * Keeps the views of a FAQ row as final fields, each set once by the constructor from what a
 * subclass finds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of view_binder_rc_faq_item: a FAQ row (section label, title, arrow, expandable answer). */
public abstract class FaqItemBinding extends ViewDataBinding {
    public final TextView txtToolbar;
    public final RelativeLayout itemLayout;
    public final TextView txtTitle;
    public final AppCompatImageView imgIcon;
    public final TextView txtInfo;

    /**
     * Parameters come in a different order from the fields (icon, layout, info, title, toolbar),
     * so a subclass must pass them by parameter position, not by declaration order.
     */
    protected FaqItemBinding(Object component, View root, int localFieldCount, AppCompatImageView imgIcon,
            RelativeLayout itemLayout, TextView txtInfo, TextView txtTitle, TextView txtToolbar, View line) {
        super(component, root, localFieldCount);
        this.txtToolbar = txtToolbar;
        this.itemLayout = itemLayout;
        this.txtTitle = txtTitle;
        this.imgIcon = imgIcon;
        this.txtInfo = txtInfo;
    }
}
