/*
 * Finds ivBack and tvTitle by id and passes them to ToolsTitleBarBinding; it carries no variables,
 * so its update methods do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ToolsTitleBarBindingImpl extends ToolsTitleBarBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ivBack goes to slot 1 and tvTitle to slot 2 of the 3-slot array, and the private
        // constructor reads the same slots.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivBack, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tvTitle, 2);
    }

    public ToolsTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ToolsTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) views[1],
                (android.widget.TextView) views[2]);
        // Clears the root's plain tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    /**
     * Returns false for any id, so no variable can be set on this binding.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
