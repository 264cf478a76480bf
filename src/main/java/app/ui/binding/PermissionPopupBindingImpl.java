/*
 * Finds the five text views of permission_popup by id and passes them to PermissionPopupBinding.
 * It declares no variables, so the binding hooks are all empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class PermissionPopupBindingImpl extends PermissionPopupBinding {
    /**
     * Each id maps to the slot its view takes in the lookup result, 1 to 5. Slot 0 is never used,
     * which is why the lookup asks for 6 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.savePermissionSet, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.cameraPermissionSet, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.maikefeng, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.confirmView, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.settingView, 5);
    }

    public PermissionPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PermissionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots pass in the order of the parent parameters, so slot 3, maikefeng, lands in the
        // third view parameter. A view under these ids that is not a TextView throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.TextView) views[1],
                (android.widget.TextView) views[2],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[4],
                (android.widget.TextView) views[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
