/*
 * Finds a tool item's icon and title views by id and passes them to ToolItemBinding, icon first;
 * it has no variables, so the binding methods are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ToolItemBindingImpl extends ToolItemBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // icon goes to slot 1 and title to slot 2, matching the casts in the private constructor;
        // the array has 3 slots.
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
    }

    public ToolItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ToolItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // If either id holds a view of another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
