package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item: the views its screen looks up. */
public abstract class ItemTipsBinding extends ViewDataBinding {
    public final TextView tvTips;

    public ItemTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTips) {
        super(bindingComponent, root, localFieldCount);
        this.tvTips = tvTips;
    }
}
