/*
 * Finds a menu row's icon, title and badge by id, passes them to the superclass, and fills the row
 * from a HomeMenu in setHomeMenu. The binding has no variables or observable fields, so
 * setHomeMenu updates the views at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

/** home_menu_item3 (FunctionSearchVm): the rank in title, the menu's icon and name. */
public class HomeMenuItemBinding3Impl extends HomeMenuItemBinding3 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.badge, 3);
    }

    public HomeMenuItemBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: slot 0 plus icon, title and badge at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HomeMenuItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (TextView) views[2],
                (LinearLayout) views[0], (AppCompatTextView) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setHomeMenu(HomeMenu homeMenu) {
        // homeMenu must not be null: the field is assigned first, and getIcon would then throw
        // NullPointerException. The views are changed directly, so this must be called on the main
        // thread.
        mHomeMenu = homeMenu;
        // getIcon must give a drawable resource id, since setImageResource takes one.
        icon.setImageResource(homeMenu.getIcon());
        badge.setText(homeMenu.getNameRes());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
