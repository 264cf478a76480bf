package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

/** The Impl of vm_home_tools_normal: maps its views by id; a menu set shows its icon and name. */
public class MenuItemBindingImpl extends MenuItemBinding {
    private static final int[] IDS = {0, R.id.view_icon, R.id.ll_menu, R.id.tv_menu, R.id.tv_new};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setMenu(HomeMenu menu) {
        mMenuData = menu;
        if (menu == null) return;
        menuIcon.setImageResource(menu.getIcon());
        menuLabel.setText(menu.getNameRes());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
