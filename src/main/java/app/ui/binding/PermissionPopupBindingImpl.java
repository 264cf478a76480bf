package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

public class PermissionPopupBindingImpl extends PermissionPopupBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.confirm_view, 1);
        VIEWS.put(R.id.setting_view, 2);
        VIEWS.put(R.id.save_permission_set, 3);
        VIEWS.put(R.id.camera_permission_set, 4);
        VIEWS.put(R.id.maikefeng, 5);
    }

    public PermissionPopupBindingImpl(DataBindingComponent component, View root) {
        super(component, root, mapBindings(component, root, 6, null, VIEWS));
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
