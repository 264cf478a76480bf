/*
 * Maps ui_dialog_confirm2's four text views into bindings slots 1 to 4 and hands them to
 * ConfirmDialog2Binding in that order. There are no variables, listeners or observed fields, so
 * the update hooks are empty and callers set text and clicks on the fields themselves.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ConfirmDialog2BindingImpl extends ConfirmDialog2Binding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the views[] indices cast in the private constructor.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_content, 2);
        viewIdMap.put(R.id.tv_confirm, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
    }

    public ConfirmDialog2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 5 is the four slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ConfirmDialog2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        // Clears the layout tag before setRootTag so the root is tagged with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
