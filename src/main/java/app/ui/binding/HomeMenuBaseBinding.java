package app.ui.binding;

import android.view.View;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of page_function_manager2_item_common: the views its screen looks up. */
public abstract class HomeMenuBaseBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivAdd;

    public HomeMenuBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName, ImageView ivAdd) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.ivAdd = ivAdd;
    }

    protected HomeMenu mData;

    public HomeMenu getData() {
        return mData;
    }

    /** Shows the menu's icon and name. */
    public abstract void setData(HomeMenu data);
}
