/*
 * Finds the separator and the two tab texts by id and passes them to ViewExcelToggleButtonBinding,
 * with the object in slot 0 as the container. It has no variables, so the update methods do
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ViewExcelToggleButtonBindingImpl extends ViewExcelToggleButtonBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 1 to 3; slot 0 is part of the 4-slot array, but no id maps to it.
        viewIdMap.put(R.id.separator, 1);
        viewIdMap.put(R.id.btnLeft, 2);
        viewIdMap.put(R.id.btnRight, 3);
    }

    public ViewExcelToggleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ViewExcelToggleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from parameter order: slots 2 and 3 are the tabs, slot 0 is the
        // container and slot 1 is the separator.
        super(bindingComponent, root, 0, (TextView) views[2], (TextView) views[3], (FrameLayout) views[0], (View) views[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
